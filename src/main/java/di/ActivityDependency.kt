package di

import android.app.Activity

/**
 * The help-desk topics an order or item screen opens the help center with; the activity component
 * builds one per screen (ActivityComponent.createImageLoader) over the screen's activity.
 */
class ActivityDependency(val activity: Activity) {
    fun orderTopic() = "order"

    fun pickupTopic() = "pickup"

    fun storeTopic() = "store"

    fun foodTopic() = "food"

    fun paymentTopic() = "payment"

    fun appTopic() = "app"

    fun otherTopic() = "other"

    /** The manufacturer order screen's one topic: its order. */
    fun orderHelpItem() = orderTopic()

    /** The discover card on dynamic prices opens the help center at this article. */
    fun dpCardArticle() = "dynamic_price"
}
