// Stands for androidx.compose.material3.Button(onClick, modifier, enabled, shape, colors,
// elevation, border, contentPadding, interactionSource, content) in its compiled call form, run
// with the caller's composer; a set bit in defaults (bit 1 the modifier ... bit 8 the interaction
// source) keeps that parameter's default.
@file:Suppress("UNCHECKED_CAST")

package app.ui.button

import T.composeWith
import T.m_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Maps the compiled, mask-based call form onto the named-argument Material 3 Button, picking each
 * parameter from its bit in defaults or from the value passed.
 */
object AppButton {
    @JvmStatic
    fun render(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: m_2, changed: Int, defaults: Int,
    ) {
        // A set bit always wins over the passed value. A null modifier, shape, colors or content
        // padding also falls back to the default, while elevation, border and interaction source
        // pass null through. Example: defaults = 6 sets bits 2 and 4, giving the plain Modifier
        // and enabled = true whatever enabled was.
        val body: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = defaults and 4 != 0 || enabled,
                shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = if (defaults and 64 != 0) null else border,
                contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (defaults and 256 != 0) null else interactionSource,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        // body is a composable lambda and needs a composer to run; composeWith supplies the
        // caller's, so the button is emitted into the caller's composition.
        composeWith(composer, body)
    }
}
