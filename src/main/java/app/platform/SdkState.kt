// Stands for the Facebook SDK's initialized flag (FacebookSdk's sdkInitialized, private there):
// initialized.get() is FacebookSdk.isInitialized().
package app.platform

import com.facebook.FacebookSdk

object SdkState {
    @JvmField
    val initialized = InitializedFlag()

    class InitializedFlag {
        fun get(): Boolean = FacebookSdk.isInitialized()
    }
}
