package app.order.actions

/** What the order's redeem views report: the user asked to collect (collect button or full swipe). */
interface OrderActionListener {
    fun onAction()
}
