package app.callbacks

import android.app.Activity
import android.view.View
import com.app.tgtg.activities.itemview.ItemViewActivity

/**
 * Small actions on an activity, picked by [kind]: 5 closes the activity (the finish callback of a
 * dismissable alert); 10 takes an item screen's bottom container out of the layout once its
 * slide-out animation has ended. Runs as a plain callback or as an animation's end callback (the
 * animation itself is not read).
 */
class ActivityLambda(private val activity: Activity, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (activity as ItemViewActivity).binding.bottomContainer.visibility = View.GONE
            else -> activity.finish()
        }
    }

    override fun invoke(p1: Any?) = invoke()
}
