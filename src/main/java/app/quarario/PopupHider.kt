/*
 * Closes a bottom sheet: it awaits the sheet's hide, waits 500 ms more, then clears the flag that
 * keeps the sheet composed.
 */
package app.quarario

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
class PopupHider(
	private val sheetState: SheetState,
	private val visible: MutableState<Boolean>,
) {

	suspend fun hide() {
		sheetState.hide()
		delay(500)
		visible.value = false
	}
}
