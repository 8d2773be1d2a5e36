package app.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.settings.hiddenstores.HiddenStoresObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A live value delivered once: each value set reaches one observer a single time (pending is
 * cleared by the first delivery), so a screen coming back does not act on it again.
 */
class AddressViewModelState : MutableLiveData<Any?>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        @Suppress("UNCHECKED_CAST")
        super.observe(owner, HiddenStoresObserver(2, this, observer as Observer<Any?>))
    }

    override fun setValue(value: Any?) {
        pending.set(true)
        super.setValue(value)
    }
}
