package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/** Observes a live value for an owner's lifetime, handing each value to a plain function. */
object LifecycleUtils {
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, handler: (T) -> Any?) {
        liveData.observe(owner, Observer { handler(it) })
    }
}
