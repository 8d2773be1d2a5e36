/*
 * Draws a CO2e amount with its unit, then up to four equivalence lines from the optional saved
 * breakdown. It first writes the amount and unit into the caller's two states on every
 * composition, then reads them back for the headline row, so those states always follow
 * savedCount. The four label strings pair with electricity, coffee cups, phone charges and shower
 * minutes, in that fixed order.
 */
package impact

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import theme.AppColors
import theme.AppTypography

/**
 * The CO2e card's content: the amount saved ([savedCount] kg, written into [valueState] and
 * [unitState]) and, when known, what it equals in electricity, cups of coffee, phone charges and
 * hot showers, each after its label.
 */
@Composable
fun CO2SavedCardContent(
    savedCount: Int,
    saved: ProfilePageCO2Saved?,
    firstText: String,
    secondText: String,
    thirdText: String,
    fourthText: String,
    valueState: MutableState<String>,
    unitState: MutableState<String>,
) {
    // Any value set elsewhere in these states is replaced here; savedCount 12, for example, gives
    // "12" and "kg CO2e".
    valueState.value = savedCount.toString()
    unitState.value = "kg CO2e"
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(text = valueState.value, style = AppTypography.headline, color = AppColors.primary)
            Text(text = unitState.value, modifier = Modifier.padding(start = 4.dp), style = AppTypography.body)
        }
        // With saved null, only the amount row is shown.
        if (saved != null) {
            val equivalents = listOf(
                firstText to saved.savedElectricity?.value,
                secondText to saved.savedCupsOfCoffee?.value,
                thirdText to saved.savedSmartPhoneCharges?.value,
                fourthText to saved.savedHotShower?.inMinutes,
            )
            // Pairs with a null amount are skipped, so zero to four lines appear; if only coffee
            // is known, there is one line, "label: value".
            for ((label, amount) in equivalents) {
                if (amount != null) {
                    Text(text = "$label: $amount", modifier = Modifier.padding(top = 4.dp), style = AppTypography.body)
                }
            }
        }
    }
}
