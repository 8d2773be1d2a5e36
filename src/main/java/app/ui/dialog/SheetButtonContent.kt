package app.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The filled button's label of the first modal bottom sheet (ModalBottomSheetContent kind 0). */
object FirstSheetButtonContent {
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sheet_confirm)) }
}

/** The filled button's label of the second modal bottom sheet. */
object SecondSheetButtonContent {
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sheet_confirm)) }
}
