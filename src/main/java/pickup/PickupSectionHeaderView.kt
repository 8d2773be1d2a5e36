/*
 * Draws the pick-up section's heading above the store's street address as one full-width column,
 * and a tap on it runs onAddressClick. The content is built as a composable lambda, and
 * composeWith runs it with the given composer.
 */
@file:Suppress("UNCHECKED_CAST")

package pickup

import T.composeWith
import T.m_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors

/** The pick-up section's heading with the store's street address; a tap on it runs [onAddressClick]. */
fun PickupSectionHeaderView(streetAddress: String, onAddressClick: () -> Unit, composer: m_2, changed: Int) {
    // Because clickable comes before padding, the 16 dp padding lies inside the tap area, so a tap
    // anywhere in the column runs onAddressClick, margins included.
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().clickable(onClick = onAddressClick).padding(16.dp)) {
            Text(stringResource(R.string.item_pickup_title), color = AppColors.textPrimary)
            Text(streetAddress, color = AppColors.textPrimary)
        }
    }
    // Nothing is drawn until composeWith runs body; building the lambda alone emits no UI.
    composeWith(composer, body)
}
