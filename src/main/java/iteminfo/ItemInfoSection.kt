@file:Suppress("UNCHECKED_CAST")

package iteminfo

import T.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** The flash-sale item's information: what the bag is and its description. */
@Composable
fun ItemInfoSection(modifier: Modifier?, item: SeltaRiaItem) {
    Column(modifier = (modifier ?: Modifier).padding(16.dp)) {
        item.information.name?.let { Text(text = it, style = MaterialTheme.typography.titleMedium) }
        item.information.description?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/**
 * For compiled-form callers: runs [ItemInfoSection] with the caller's composer. Bit 0 of defaults
 * leaves the modifier at its default.
 */
fun ItemInfoSection(modifier: Modifier?, item: SeltaRiaItem, composer: T.m_2, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = { ItemInfoSection(if (defaults and 1 != 0) null else modifier, item) }
    composeWith(composer, content)
}
