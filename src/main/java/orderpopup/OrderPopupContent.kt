package orderpopup

import androidx.compose.runtime.Composable
import app.quarario.QuaraRioPopup

/**
 * The popup the main screen shows on arrival from the order screen. QuaraRioPopup.NONE, the only
 * kind there is, shows nothing.
 */
@Composable
fun OrderPopupContent(popup: QuaraRioPopup) {
    when (popup) {
        QuaraRioPopup.NONE -> Unit
    }
}
