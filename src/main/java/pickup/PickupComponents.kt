@file:Suppress("UNCHECKED_CAST", "FunctionName")

package pickup

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.nav.DateFormatter
import app.ui.overlay.DialogLambda
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval

// The pick-up dialog that the compiled-form overlays (app.ui.overlay) call with their composer and
// changed flags; it hands its restart lambda to the composer's scope.

object PickupComponents {
    /**
     * The pick-up window of an item: its logo, [text] as the title and the window's start and end
     * times; OK runs [onDismiss].
     */
    fun PickupIntervalDialog(
        interval: PickupInterval?, itemLogoUrl: String, text: String?, flag: Boolean, onDismiss: Function0<*>,
        composer: m_2?, changed: Int, defaults: Int,
    ) {
        val c = composer!!.a0(-830521877)
        composeWith(c) {
            val context = LocalContext.current
            val window = DateFormatter.formatTime(context, interval?.intervalStart) + " - " +
                DateFormatter.formatTime(context, interval?.intervalEnd)
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.ok)) } },
                icon = { coil.compose.AsyncImage(model = itemLogoUrl, contentDescription = null, modifier = Modifier.size(48.dp)) },
                title = text?.let { { Text(it) } },
                text = { Text(window) },
            )
        }
        c.x()?.d = DialogLambda(interval, itemLogoUrl, text, flag, onDismiss, changed, defaults, 0)
    }
}
