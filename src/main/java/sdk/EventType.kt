// Stands for com.facebook.FacebookSdk's application id (getApplicationId/setApplicationId).
package sdk

import com.facebook.FacebookSdk

object EventType {
    var applicationId: String?
        get() = FacebookSdk.getApplicationId()
        set(value) = FacebookSdk.setApplicationId(value!!)

    /** Set once the app has logged its first event through the SDK (AnalyticsEventSender). */
    @Volatile
    var initialized: Boolean = false
}
