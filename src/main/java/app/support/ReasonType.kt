package app.support

import kotlinx.serialization.Serializable

/** Why the user contacts support; sent with the support request. */
@Serializable
enum class ReasonType {
    CONSUMER_GENERAL_QUESTION,
    BAD_ORDER_EXPERIENCE,
    STORE_SUGGESTION,
}
