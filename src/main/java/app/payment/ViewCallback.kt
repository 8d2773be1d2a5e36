package app.payment

/**
 * Closes the payment screen, either from the back press callback (kind 0)
 * or when a view is clicked (any other kind).
 */
internal class ViewCallback(
    private val owner: PaymentFragment,
    private val kind: Int,
) : Function1<Any, Unit> {

    /**
     * Every kind and any source close the screen with the same false argument.
     */
    override fun invoke(source: Any) {
        owner.closeScreen(false)
    }

}
