package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.order.Order
import theme.TypographyTheme

/**
 * One of the charity's reservations on its home: the store and the bag; a tap opens the order.
 * [onRefresh] reloads the home.
 */
@Composable
fun ProductListScreen(modifier: Modifier, order: Order, onRefresh: () -> Unit, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
        Text(order.storeNameAndBranch ?: order.storeName.orEmpty(), style = TypographyTheme.sectionHeader)
        Text(order.itemName.orEmpty(), style = TypographyTheme.body)
    }
}
