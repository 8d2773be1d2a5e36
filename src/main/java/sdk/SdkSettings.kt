package sdk

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

/** Stands for the Facebook SDK's settings (com.facebook.FacebookSdk). */
object SdkSettings {
    /** FacebookSdk.getAutoLogAppEventsEnabled. */
    @JvmStatic
    fun isAutoLoggingEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()

    /** FacebookSdk.getFacebookDomain. */
    @JvmStatic
    val domain: String get() = FacebookSdk.getFacebookDomain()

    /** FacebookSdk.getExecutor: the SDK's background executor. */
    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()
}
