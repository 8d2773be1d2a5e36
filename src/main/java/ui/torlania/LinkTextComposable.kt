/*
 * Holds the inputs for a text with a clickable range and, when invoked from a composable context,
 * hands them to ComposeHelpers.showLinkText.
 */
package ui.torlania

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.ComposeHelpers

class LinkTextComposable(
    private val modifier : Modifier,
    private val enabled: Boolean,
    private val startIndex : Int,
    private val endIndex : Int,
    private val text : String,
    private val onLinkClick: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") flags: Int
) {
    /**
     * As an operator invoke, an instance is called like a composable function, e.g. linkText().
     */
    @Composable
    operator fun invoke(){
        ComposeHelpers.showLinkText(
            modifier = modifier,
            text = text,
            startIndex = startIndex,
            endIndex = endIndex,
            onLinkClick = onLinkClick,
            enabled = enabled
        )
    }
}
