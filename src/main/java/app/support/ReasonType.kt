package app.support

import kotlinx.serialization.Serializable

/** Why the user contacts support; sent with the support request. */
@Serializable
enum class ReasonType {
    CONSUMER_GENERAL_QUESTION,
    BAD_ORDER_EXPERIENCE,
    STORE_SUGGESTION,
    ;

    /** The topics the user picks from for this reason. */
    val topics: List<ContactTopic>
        get() = if (this == BAD_ORDER_EXPERIENCE) ContactTopic.entries else emptyList()
}
