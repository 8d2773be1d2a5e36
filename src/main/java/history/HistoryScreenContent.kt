package history

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui4.ItemScreenHelpers
import com.app.tgtg.R

/**
 * The history screen's body: a row that opens the reservation history and a row that asks to log
 * out (it shows the confirmation dialog through [showDialog]).
 */
@Composable
fun HistoryScreenContent(
    paddingValues: PaddingValues,
    activity: Activity,
    navigateToHistory: () -> Unit,
    viewModel: HistoryViewModel,
    showDialog: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        ItemScreenHelpers.NavigationRow(R.string.history_screen_title) { navigateToHistory() }
        ItemScreenHelpers.NavigationRow(R.string.log_out) { showDialog.value = true }
    }
}
