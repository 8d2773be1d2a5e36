package app.ui.support

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text button labelled with the string resource [onListenerChange]; a tap runs [onClickAction].
 * [hasExistingKey] is passed as 0 by its one caller and read by nothing else.
 */
@Composable
fun WeightedLabelButton(onListenerChange: Int, hasExistingKey: Int, onClickAction: () -> Unit) {
    TextButton(onClick = onClickAction) {
        Text(stringResource(onListenerChange))
    }
}
