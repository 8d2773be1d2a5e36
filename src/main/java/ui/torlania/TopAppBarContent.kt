package ui.torlania

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The receiver is RowScope, so this can fill a top app bar's actions slot.
 */
@Composable
fun RowScope.TopAppBarContent() {
    // The top app bar shows no actions.
}
