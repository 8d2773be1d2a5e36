package app.checkout

/** What PaymentRepository.getPriceSpecifications answers for the chosen quantity. */
sealed class PriceSpecificationsState

/** No price applies (e.g. nothing left to buy). */
object PriceSpecificationsEmpty : PriceSpecificationsState()

/** The API call failed. */
object PriceSpecificationsFailed : PriceSpecificationsState()

/** The callers' names for the two: no price left means sold out, a failed call is an error. */
typealias PriceSpecificationsSoldOut = PriceSpecificationsEmpty
typealias PriceSpecificationsError = PriceSpecificationsFailed
