package support

/** What the help desk is asked about; its [type] picks the help page. */
class HelpDeskObject(val type: HelpDeskType)

enum class HelpDeskType { Order, OrderWithProduct, OrderWithoutProduct }
