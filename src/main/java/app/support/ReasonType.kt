package app.support

import kotlinx.serialization.Serializable
import com.app.tgtg.R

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

    /** The reason's label, a string resource. */
    val code: Int
        get() = when (this) {
            CONSUMER_GENERAL_QUESTION -> R.string.reason_general_question
            BAD_ORDER_EXPERIENCE -> R.string.reason_bad_order_experience
            STORE_SUGGESTION -> R.string.reason_store_suggestion
        }
}
