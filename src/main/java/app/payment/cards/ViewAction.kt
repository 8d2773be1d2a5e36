package app.payment.cards

import android.app.Activity
import app.profile.MealsMilestoneKeys
import com.app.tgtg.customview.GenericErrorView
import components.ComponentManager

/** A popup button action on an error view, chosen by kind: 7 opens the notification settings. */
class ViewAction(private val view: GenericErrorView, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val activity = ComponentManager.findActivityContext(view.context) as Activity
        when (kind) {
            else -> MealsMilestoneKeys.getInstance().launch(activity)
        }
        return null
    }
}
