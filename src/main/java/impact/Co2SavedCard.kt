package impact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import theme.AppColors
import theme.AppTypography

/**
 * The profile page's CO2e card: the title [titleRes] and what the saved CO2e equals (electricity,
 * cups of coffee, phone charges, hot showers, those the page holds); a tap opens the CO2e screen.
 */
@Composable
fun Co2SavedCard(modifier: Modifier, titleRes: Int, co2Saved: ProfilePageCO2Saved?, onClick: () -> Unit) {
    Column(modifier = modifier.clickable { onClick() }.padding(dimensionResource(R.dimen.spacing_small))) {
        Text(text = stringResource(titleRes), style = AppTypography.sectionTitleStyle.copy(color = AppColors.primary))
        val amounts = listOfNotNull(
            co2Saved?.savedElectricity?.value,
            co2Saved?.savedCupsOfCoffee?.value,
            co2Saved?.savedSmartPhoneCharges?.value,
            co2Saved?.savedHotShower?.inMinutes,
        )
        val text = if (amounts.isEmpty()) {
            stringResource(R.string.co2_saved_stats_none)
        } else {
            stringResource(R.string.co2_saved_stats, amounts.joinToString(" / "))
        }
        Text(text = text, style = AppTypography.body)
    }
}
