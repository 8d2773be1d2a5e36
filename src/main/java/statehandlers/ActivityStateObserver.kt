package statehandlers

import android.app.Activity
import androidx.lifecycle.Observer
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity

/** A screen's failure observer; kind 7: the unlocked stores could not be loaded. */
class ActivityStateObserver(private val activity: Activity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (activity as HiddenStoresActivity).showErrorState()
    }
}
