/*
 * Draws a button label inside a row scope. The two constructors differ only in argument order, and
 * that order sets the kind. Text first gives kind 1, whose color is computed by e0_2.a from the
 * selected state. Selected first gives kind 0, which draws with one of two fixed typography
 * styles. Invoke passes every call to content, which branches on kind.
 */
package app.ui.overlay

import H0.a
import H0.E_2
import R.f3_2
import theme.AppColors
import theme.AppFonts
import theme.AppTypography
import z.e0_2

class TextButtonContent : Function3<F.j0_2, T.m_2?, Int, Unit> {
    val kind: Int
    val text: String?
    val selected: Boolean

    /**
     * Text before selected selects kind 1.
     */
    constructor(text: String?, selected: Boolean) {
        this.kind = 1
        this.text = text
        this.selected = selected
    }

    // kind 0 draws the label with a fixed style, otherwise its color is animated
    fun content(
        rowScope: F.j0_2,
        composer: T.m_2?,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Skips only when the masked flags equal 16 and G() is true; otherwise the label
                // is drawn.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // The selected flag only swaps between two predefined styles; the padding and the
                // text stay the same.
                val style: E_2 = if (selected) AppTypography.buttonSelected else AppTypography.button
                val modifier = androidx.compose.foundation.layout.c_2.q(f0.l_2.b, 12f, 8f)
                f3_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                        65532)
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val font = AppFonts.buttonFont
                // The color comes from e0_2.a, given either the selectedText or neutral color, and
                // its value's a field is read after a cast to l0.s_2. The label has no modifier of
                // its own.
                val style: E_2 = E_2.a(3, 16744446,
                        (e0_2.a(if (selected) AppColors.selectedText else AppColors.neutral, null, "", composer, 384, 10).value as l0.s_2).a, 0L, 0L, 0L,
                        null, font, null, null, null, null)
                f3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65534)
            }
        }
    }

    override fun invoke(
        rowScope: F.j0_2,
        composer: T.m_2?,
        changed: Int
    ) {
        when (kind) {
            // Both branches make the same call, because content itself dispatches on kind.
            0 -> content(rowScope, composer, changed)
            else -> content(rowScope, composer, changed)
        }
    }

    /**
     * Selected before text selects kind 0.
     */
    constructor(selected: Boolean, text: String?) {
        this.kind = 0
        this.selected = selected
        this.text = text
    }
}
