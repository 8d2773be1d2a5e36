/*
 * Packs one of four click behaviours into a no-argument function. The variant chooses the branch
 * in perform(). Target and argument are kept as Any and cast only when the action runs, so their
 * types must match that branch.
 */
package app.charity2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import helpdesk.HelpDeskNavigator
import helpdesk.OrderHelpDestination
import helpdesk.OrderWithProductHelpDestination
import helpdesk.OrderWithoutProductHelpDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.HelpDeskObject
import support.HelpDeskType

class ActionHandler(
    val variant: Int,
    val target: Any,
    val argument: Any
) : Function0<Unit> {
    fun perform() {
        when (variant) {
            // Variant 0 passes the callback the CharityItem's store, not the item itself.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke((argument as CharityItem).store)
            }
            1 -> {
                val fragment = target as DemographicsQuestionsFragment
                // The event logs the shown screen, taken from argument's toString, with the action
                // close.
                fragment.viewModel.trackEvent(AnalyticsEvent.TEMP_ACTION_DEMOGRAPHICS_QUESTION, mapOf(
                    Pair(AnalyticsParam.QUESTION, (argument as DemographicsScreens).toString()),
                    Pair(AnalyticsParam.ACTION, "close")
                ))
                val viewModel = fragment.viewModel
                // Only the last field is set; the other five are null.
                val update = UserDemographicsUpdate(null, null, null, null, null, true)
                val repository = viewModel.repository
                // A new IO scope, not tied to the fragment, so the finish below neither waits for
                // this update nor cancels it.
                CoroutineScope(Dispatchers.IO).launch {
                    repository.updateUserDemographics(update)
                }
                fragment.activity?.finish()
            }
            2 -> {
                val navigator = target as HelpDeskNavigator
                val obj = argument as HelpDeskObject
                // Each help-desk type navigates to its own destination.
                when (obj.type) {
                    HelpDeskType.Order -> navigator.navigate(OrderHelpDestination())
                    HelpDeskType.OrderWithProduct -> navigator.navigate(OrderWithProductHelpDestination())
                    HelpDeskType.OrderWithoutProduct -> navigator.navigate(OrderWithoutProductHelpDestination())
                }
            }
            else -> {
                // Any variant other than 0, 1 and 2 ends here.
                @Suppress("UNCHECKED_CAST")
                (target as (SpecialReward) -> Unit).invoke(argument as SpecialReward)
            }
        }
    }

    /**
     * Calling the handler as a function runs perform().
     */
    override fun invoke() {
        perform()
    }
}
