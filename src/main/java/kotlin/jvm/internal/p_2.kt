// Stands for Compose statics merged into one class: androidx.compose.material3 Card (a),
// androidx.compose.foundation.text ClickableText (b), androidx.compose.runtime invalidApplier (q)
// and currentCompositeKeyHash (n). The composables are invoked with the caller's composer (or the
// real one inside the caller's T.m_2 wrapper); the `default` masks pick the library defaults as the
// compiled callers expect.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlin.jvm.internal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import T.m_2

/**
 * Each bridge has two overloads. One takes a Composer, and the other takes the T.m_2 wrapper,
 * unwraps its c field and delegates. Bits of default choose library defaults for individual
 * parameters.
 */
object p_2 {
    /**
     * Card bits: 1 modifier, 2 shape, 4 colors, 8 elevation, 16 border. A set bit or a null
     * argument gives the default value, so default 6 with every argument given uses the default
     * shape and colors only. For border, null passes through, and bit 16 forces no border. changed
     * is not read.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // The lambda is called as a (Composer, Int) function with flag 1, not with the caller's
        // changed value.
        val body: @Composable () -> Unit = {
            Card(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                shape = if (default and 2 != 0 || shape == null) CardDefaults.shape else shape,
                colors = if (default and 4 != 0 || colors == null) CardDefaults.cardColors() else colors,
                elevation = if (default and 8 != 0 || elevation == null) CardDefaults.cardElevation() else elevation,
                border = if (default and 16 != 0) null else border,
                content = content as @Composable ColumnScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * ClickableText bits: 2 modifier, 4 style, 8 softWrap, 16 overflow, 32 maxLines, 64
     * onTextLayout; bit 1 is not read. overflow is an int code where 2 is Ellipsis, 3 is Visible
     * and any other value is Clip, and bit 16 forces Clip whatever code is given.
     */
    @JvmStatic
    fun b(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            ClickableText(
                text = text,
                modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
                style = if (default and 4 != 0 || style == null) TextStyle.Default else style,
                softWrap = if (default and 8 != 0) true else softWrap,
                overflow = if (default and 16 != 0) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                maxLines = if (default and 32 != 0) Int.MAX_VALUE else maxLines,
                onTextLayout = if (default and 64 != 0 || onTextLayout == null) ({}) else onTextLayout,
                onClick = onClick,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Forwards every argument unchanged, except that the composer is taken from the wrapper's c
     * field.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: m_2, changed: Int, default: Int,
    ) = a(modifier, shape, colors, elevation, border, content, composer.c, changed, default)

    @JvmStatic
    fun b(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: m_2, changed: Int, default: Int,
    ) = b(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer.c, changed, default)

    /**
     * Always throws; the Nothing return type lets callers use it where a value is expected.
     */
    @JvmStatic
    fun q(): Nothing = throw IllegalStateException("Invalid applier")

    /**
     * Reads the composer's compoundKeyHash, an internal Compose API, which is why the opt-in is
     * needed.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun n(composer: Composer): Int = composer.compoundKeyHash

    /**
     * Gives the same hash for callers that hold the wrapper.
     */
    @JvmStatic
    fun n(composer: m_2): Int = n(composer.c)
}
