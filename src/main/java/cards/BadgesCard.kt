package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppTypography

/** The profile page's badges card: its title and a line about unlocking badges; a tap opens the badges. */
@Composable
fun BadgesCard(modifier: Modifier, onClick: () -> Unit) {
    Column(modifier = modifier.clickable { onClick() }.padding(dimensionResource(R.dimen.spacing_small))) {
        Text(text = stringResource(R.string.badge_card_title), style = AppTypography.sectionTitleStyle)
        Text(text = stringResource(R.string.badge_card_body), style = AppTypography.body)
    }
}
