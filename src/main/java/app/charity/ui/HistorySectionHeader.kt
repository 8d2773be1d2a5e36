package app.charity.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The way into the charity's reservation history, shown once it has any. */
@Composable
fun HistorySectionHeader(history: State<List<*>>, navigateToHistory: () -> Unit) {
    if (history.value.isNotEmpty()) {
        TextButton(onClick = navigateToHistory) { Text(stringResource(R.string.see_all)) }
    }
}
