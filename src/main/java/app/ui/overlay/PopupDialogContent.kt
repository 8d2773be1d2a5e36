/*
 * Re-runnable body for an anchored popup. It passes the same show state, anchor coordinates and
 * dismiss callback to one of two popup composables: ProfileOverlays.anchoredPopup for kind 0 and
 * UiUtils.showPopupAtCoordinates for any other kind.
 */
package app.ui.overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import T.Composables.updateChangedFlags
import androidx.compose.ui.layout.LayoutCoordinates
import app.main.nav.ProfileOverlays
import app.ui.popup.UiUtils

class PopupDialogContent(
    private val showState: MutableState<Boolean>,
    private val coordinates: LayoutCoordinates,
    private val onDismissRequest: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed value is unused. The flags captured when this object was built are sent
     * with their lowest bit set, through updateChangedFlags, so each re-run gets the same flags
     * whatever the caller passes.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        if (kind == 0) {
            ProfileOverlays.anchoredPopup(
                showState = showState,
                coordinates = coordinates,
                onDismissRequest = onDismissRequest,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1),
            )
        } else {
            UiUtils.showPopupAtCoordinates(
                showState = showState,
                coordinates = coordinates,
                onDismissRequest = onDismissRequest,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
