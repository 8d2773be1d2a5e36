package app.charity

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One product of a charity item: its quantity (with its measurement, if any) and its name. */
@Composable
fun ProductRow(product: Any?) {
    val item = product as MappedProduct
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(listOfNotNull(item.quantity.toString(), item.measurement).joinToString(" "))
        Spacer(Modifier.width(8.dp))
        Text(item.name)
    }
}

/** One entry of a filter list, shown by its text. */
@Composable
fun FilterRow(entry: Any?) {
    Text(entry?.toString().orEmpty(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}
