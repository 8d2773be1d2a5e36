// Stands for com.facebook.FacebookSdk.getExecutor (facebook-core): the SDK's background executor.
package app.events

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

object ExecutorProvider {
    @JvmStatic
    fun getExecutor(): Executor? = FacebookSdk.getExecutor()
}
