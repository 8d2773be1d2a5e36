@file:Suppress("UNCHECKED_CAST")

package app.ui.util

import T.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.overlay.LinkTextAction
import theme.AppTypography

/**
 * A text shown as a link, in the compiled form the overlays call (caller's composer and changed
 * flags; each restarts through [LinkTextAction]).
 */
object ResourceUtils {
    private fun compose(composer: Composer, body: @Composable () -> Unit) = composeWith(composer, body)

    private fun style(isSelected: Boolean) = if (isSelected) AppTypography.buttonSelected else AppTypography.link

    /** The link; a tap hands [text] to [onLinkClick]. */
    @JvmStatic
    fun linkTextWithClick(text: String, isSelected: Boolean, onLinkClick: (String) -> Unit, composer: Composer?, changed: Int) {
        val c = composer!!.startRestartGroup(-1786146405)
        compose(c) { Text(text, style = style(isSelected), modifier = Modifier.clickable { onLinkClick(text) }) }
        c.endRestartGroup()?.updateScope(LinkTextAction(text, isSelected, onLinkClick, changed, 0))
    }

    /** The link as plain text, not clickable. */
    @JvmStatic
    fun linkText(text: String, isSelected: Boolean, onLinkClick: (String) -> Unit, composer: Composer?, changed: Int) {
        val c = composer!!.startRestartGroup(-1786146404)
        compose(c) { Text(text, style = style(isSelected)) }
        c.endRestartGroup()?.updateScope(LinkTextAction(text, isSelected, onLinkClick, changed, 1))
    }
}
