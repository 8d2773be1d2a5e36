package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import theme.AppTypography

/** The profile page's badges card: its title and the badges the user has (or the next one's progress, or a line about unlocking them); a tap opens the badges. */
@Composable
fun BadgesCard(modifier: Modifier, details: UserBadgeBannerDetailsResponse?, onClick: () -> Unit) {
    val achieved = details?.latestAchievedBadge?.totalBadges
    val next = details?.latestInProgressBadge?.progress
    Column(modifier = modifier.clickable { onClick() }.padding(dimensionResource(R.dimen.spacing_small))) {
        Text(text = stringResource(R.string.badge_card_title), style = AppTypography.sectionTitleStyle)
        val text = when {
            achieved != null -> pluralStringResource(R.plurals.badge_card_achieved, achieved, achieved)
            next != null -> stringResource(R.string.badge_card_progress, next.currentProgress, next.maxProgress)
            else -> stringResource(R.string.badge_card_body)
        }
        Text(text = text, style = AppTypography.body)
    }
}
