package app.share

import T.composeWith
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.badge.ui.OpenedFrom
import com.app.tgtg.R

/** The info dialog of a screen that shares the user's achievements. */
object ShareDialogs {
    /**
     * A dialog showing [text] for the screen it was opened from ([source]); [onConfirm] is its
     * button, [onClose] a dismiss. Compiled form: [changed] and [defaults] are the caller's flags.
     */
    @JvmStatic
    fun ShareDialog(
        modifier: Modifier?, source: OpenedFrom, text: String, onConfirm: Function0<*>, onClose: Function0<*>,
        composer: T.m_2, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        AlertDialog(
            onDismissRequest = { onClose() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.done)) } },
            modifier = modifier ?: Modifier,
            title = { Text(stringResource(R.string.badges_title)) },
            text = { Text(text) },
        )
    }
}
