// Stands for the Facebook SDK's executor set-up (com.facebook.FacebookSdk.getExecutor), which
// makes the SDK's background executor on first use.
package sdk

import com.facebook.FacebookSdk

object SdkInitializer {
    @JvmStatic
    fun initialize() {
        FacebookSdk.getExecutor()
    }
}
