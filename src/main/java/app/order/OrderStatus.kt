package app.order

/**
 * The status an [OrderSummary] is parcelled with, by its name (DeepLinkCreator case 10).
 * Nothing in the app names a status yet, so no constants are listed.
 */
enum class OrderStatus
