/*
 * Shows a Material 3 modal bottom sheet with a title, an explanatory text and a close button. It
 * is composed only while the caller's flag is true.
 */
package bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.TypographyTheme

/** A sheet telling what happens to a maker's order; shown while [show], closed by either callback. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun moreInformation(show: Boolean, onDismissRequest: () -> Unit, onClose: () -> Unit) {
    // Nothing here changes show, so the sheet stays until the caller sets show to false, typically
    // in one of the two callbacks.
    if (!show) return
    // onDismissRequest answers a swipe down or a tap outside the sheet, while the close button
    // calls onClose instead.
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.manufacturer_order_info_title), style = TypographyTheme.title)
            Text(stringResource(R.string.manufacturer_order_info_text), Modifier.padding(top = 8.dp), style = TypographyTheme.body)
            TextButton(onClick = onClose, modifier = Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.close)) }
        }
    }
}
