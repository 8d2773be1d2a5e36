/*
 * Draws the badges overview header inside the composer it is handed. It shows a row with the title
 * and an info icon button, then a line announcing the latest badge, but only when the response
 * names one. The composer argument is cast to T.m_2, and all of the content runs through
 * composeWith.
 */
package app.badge.ui

import T.composeWith
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badges.BadgesViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import theme.AppColors
import theme.AppTextStyles

/**
 * The badges overview's header, the grid's first full-width item: the title, the latest badge
 * earned, and the info button ([onEmptyStateCardClick]). Block of a composable lambda (item scope,
 * composer, changed).
 */
class BadgeHeaderLambda(
    @JvmField val data: UserBadgesResponse,
    @JvmField val viewModel: BadgesViewModel,
    @JvmField val onBadgeClick: (Any?) -> Unit,
    @JvmField val onEmptyStateCardClick: () -> Unit,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The composer must be a T.m_2. Any other value fails the cast with a ClassCastException
     * before anything is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer as T.m_2) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the icon button leaves, which pushes the
            // button to the row's end.
            Text(text = stringResource(R.string.badges_title), style = AppTextStyles.heading, modifier = Modifier.weight(1f))
            IconButton(onClick = onEmptyStateCardClick) {
                Icon(Icons.Outlined.Info, contentDescription = null, tint = AppColors.primary)
            }
        }
        // If there is no latest badge, or it has no name, the line below is skipped entirely
        // rather than shown as an empty label.
        val latest = data.latestBadge?.name
        if (latest != null) {
            // The label is the localized text, then ": ", then the name. For example, a badge
            // named Saver shows as the badge_unlocked text followed by ": Saver".
            Text(
                text = stringResource(R.string.badge_unlocked) + ": " + latest,
                style = AppTextStyles.bodyStyle,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}
