@file:Suppress("UNCHECKED_CAST")

package app.badges

import T.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import app.request.ItemScreens
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import theme.AppTextStyles

/**
 * Nav destination content selected by [kind], as the (scope, entry, composer, changed) lambda a
 * nav graph is given; [owner] is the activity of the graph.
 * Kind 0 is the badges screen of a BadgesActivity ("screen_overview", ItemScreens.BadgesScreen): the
 * user's badges, a tap opens one badge's details, whose call to action goes through
 * BadgeNavigationHandler. Every other
 * kind is the "successful_collection" destination of a SurpriseBagOrderActivity: the collected
 * order and a button closing the order view.
 */
class BadgeOverviewContent(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> BadgesOverview(owner as BadgesActivity)
                else -> SuccessfulCollection(owner as SurpriseBagOrderActivity)
            }
        }
        // The composer comes wrapped (m_2) through b0.b_2, or as the runtime's own from a graph.
        val real = if (composer is m_2) composer.c else composer as Composer
        (body as (Composer, Int) -> Unit)(real, 0)
        return Unit
    }

    @Composable
    private fun BadgesOverview(activity: BadgesActivity) {
        val viewModel = activity.viewModel
        val badges = viewModel.badges.collectAsState().value
        // Back closes the activity; a badge's call to action goes through BadgeNavigationHandler.
        ItemScreens.BadgesScreen(viewModel, badges, { activity.finish() }, BadgeNavigationHandler(activity, 1))
    }

    @Composable
    private fun SuccessfulCollection(activity: SurpriseBagOrderActivity) {
        val order = activity.viewModel.order.collectAsState().value
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(text = stringResource(R.string.order_collected_title), style = AppTextStyles.heading)
            Text(text = stringResource(R.string.order_collected_message, order?.storeName.orEmpty()))
            Button(onClick = { activity.finish() }, modifier = Modifier.padding(top = 16.dp)) {
                Text(text = stringResource(R.string.done))
            }
        }
    }
}
