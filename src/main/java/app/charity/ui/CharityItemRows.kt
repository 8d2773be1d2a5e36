// The charity item's row and address in compiled form, as CharityItemContentLambda calls them with
// the caller's composer: the row is ItemScreenHelpers.CharityItemRow; the address shows the
// donating store and where the bag is picked up. A tap hands the item to onClick.
@file:Suppress("UNCHECKED_CAST")

package app.charity.ui

import T.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ItemScreenHelpers
import com.app.tgtg.model.remote.item.response.CharityItem
import theme.TypographyTheme

fun CharityItemRow(modifier: Modifier, item: CharityItem, onClick: (Any?) -> Unit, composer: Composer?, changed: Int, default: Int) =
    composeWith(composer!!) { ItemScreenHelpers.CharityItemRow(modifier, item) { onClick(it) } }

fun CharityItemAddress(modifier: Modifier, item: CharityItem, onClick: (Any?) -> Unit, composer: Composer?, changed: Int, default: Int) =
    composeWith(composer!!) { CharityItemAddress(modifier, item, onClick) }

@Composable
private fun CharityItemAddress(modifier: Modifier, item: CharityItem, onClick: (Any?) -> Unit) {
    val address = item.store.storeLocation.address
    Column(modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = item.store.storeNameAndBranch ?: "", style = TypographyTheme.sectionHeader)
        Text(
            text = listOfNotNull(address.streetAddress, address.postalCode, address.city).joinToString(", "),
            style = TypographyTheme.body,
        )
    }
}
