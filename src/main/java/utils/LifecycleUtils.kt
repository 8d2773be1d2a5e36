package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/** Observes a live value for an owner's lifetime, handing each value to a plain function. */
object LifecycleUtils {
    @JvmStatic
    fun observe(liveData: LiveData<*>, owner: LifecycleOwner, handler: (Any?) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        (liveData as LiveData<Any?>).observe(owner, Observer { handler(it) })
    }
}
