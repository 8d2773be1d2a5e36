// Stands for com.facebook.FacebookSdk's application id (getApplicationId/setApplicationId).
package sdk

import com.facebook.FacebookSdk

object EventType {
    var applicationId: String?
        get() = FacebookSdk.getApplicationId()
        set(value) = FacebookSdk.setApplicationId(value!!)
}
