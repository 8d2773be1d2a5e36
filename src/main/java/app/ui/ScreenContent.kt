package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountScreen

/**
 * The content of the manage account graph's "screen_list" destination (scope, back stack entry,
 * composer, changed flags): the account menu of [activity]. [index] is the screen's number in the
 * graph (3, the menu).
 */
class ScreenContent(
    private val activity: ManageAccountActivity,
    private val index: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = { ManageAccountScreen(activity.viewModel) }
        val real = if (composer is T.m_2) composer.c else composer as Composer
        (content as (Composer, Int) -> Unit)(real, 0)
    }
}
