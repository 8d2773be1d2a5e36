package helpdesk

/** Opens a help desk page; the screen hosting the help desk implements it. */
interface HelpDeskNavigator {
    fun navigate(destination: HelpDeskDestination)
}

/** A help desk page about an order. */
sealed class HelpDeskDestination

/** Help with an order. */
class OrderHelpDestination : HelpDeskDestination()

/** Help with an order whose products are listed. */
class OrderWithProductHelpDestination : HelpDeskDestination()

/** Help with an order without a product list. */
class OrderWithoutProductHelpDestination : HelpDeskDestination()
