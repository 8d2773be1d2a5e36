package app.ui.rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.app.tgtg.model.remote.Server

/** One server of the server selection list, marked when selected; a tap hands it to [onSelect]. */
@Composable
fun ServerListItems(server: Server, isSelected: Boolean, onSelect: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = isSelected, onClick = { onSelect(server) })
        Text(server.toString())
    }
}
