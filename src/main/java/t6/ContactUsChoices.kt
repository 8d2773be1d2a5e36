package t6

/** Which of the contact form's pickers a selection dialog fills. */
enum class ContactReason { TOPIC, ORDER, REASON }

/** What a cancel request asks for: the whole order, or only the pickup. */
enum class CancelType { CANCEL_ORDER, CANCEL_PICKUP }

/** The state of the order a support request ended in, shown over the form. */
enum class OrderStatus { CANCELLED }
