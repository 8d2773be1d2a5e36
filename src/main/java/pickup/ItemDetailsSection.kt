@file:Suppress("UNCHECKED_CAST")

package pickup

import T.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.main.nav.DateFormatter
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** The flash-sale item's pickup details: when it can be collected and where. */
@Composable
fun ItemDetailsSection(modifier: Modifier?, item: SeltaRiaItem) {
    val context = LocalContext.current
    Column(modifier = (modifier ?: Modifier).padding(16.dp)) {
        Text(
            text = DateFormatter.formatPickupInterval(context, item.pickupInterval, item.itemState),
            style = MaterialTheme.typography.bodyMedium
        )
        item.pickupLocation?.address?.streetAddress?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
    }
}

/**
 * For compiled-form callers: runs [ItemDetailsSection] with the caller's composer. Bit 0 of
 * defaults leaves the modifier at its default.
 */
fun ItemDetailsSection(modifier: Modifier?, item: SeltaRiaItem, composer: T.m_2, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = { ItemDetailsSection(if (defaults and 1 != 0) null else modifier, item) }
    composeWith(composer, content)
}
