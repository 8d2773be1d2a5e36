package impact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.config.AppConfig
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import theme.AppColors
import theme.AppTypography

/**
 * The profile page's CO2e card: the title [titleRes] and the CO2e saved (in lbs where the device
 * uses imperial units, as the CO2e screen shows it); a tap opens the CO2e screen.
 */
@Composable
fun Co2SavedCard(modifier: Modifier, titleRes: Int, co2Saved: ProfilePageCO2Saved?, onClick: () -> Unit) {
    Column(modifier = modifier.clickable { onClick() }.padding(dimensionResource(R.dimen.spacing_small))) {
        Text(text = stringResource(titleRes), style = AppTypography.sectionTitleStyle.copy(color = AppColors.primary))
        val kg = co2Saved?.value?.value
        val text = when {
            kg == null -> stringResource(R.string.co2_saved_stats_none)
            AppConfig.getInstance().isImperial -> stringResource(R.string.cwv_ponds, (kg * 2.2046).toInt())
            else -> stringResource(R.string.kg_co2e, kg)
        }
        Text(text = text, style = AppTypography.body)
    }
}
