/*
 * Lays out a charity item as a padded column. A top row has back and close buttons pushed to
 * opposite ends. The store name, item name and description follow, each drawn only when present.
 * All actions go to the caller's callbacks, and nothing is held as state here.
 */
package app.ui.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.CharityItem

/**
 * The charity item the checkout starts with: its store, name and description, with back and close
 * in the top row and the item's report link when it has one.
 */
@Composable
fun CharityItemCard(
    item: CharityItem,
    onBack: () -> Unit,
    onLink: () -> Unit,
    onDismissSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            // The weighted spacer takes all the free width, pushing close to the far end.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onDismissSheet) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        // A null field is skipped entirely rather than shown empty.
        item.store.storeName?.let { Text(it, fontSize = 20.sp) }
        // Name and description carry 8 dp of top padding each, so a missing field leaves no extra
        // gap.
        item.information.name?.let { Text(it, fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp)) }
        item.information.description?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
        // Only the link's presence is checked; reading and opening it is left to onLink.
        if (item.information.smileyReportLink != null) {
            TextButton(onClick = onLink) { Text(stringResource(R.string.charity_item_report_link)) }
        }
    }
}
