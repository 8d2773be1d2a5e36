/*
 * Draws a card body: a 16 vertical spacer, then a text from a string resource padded 24
 * horizontally and 16 vertically in the body style.
 */
package app.ui.overlay

import R.f3_2
import theme.AppTypography

object CardContent : Function3<F.u_2, T.m_2?, Int, Unit> {
    override fun invoke(
        cardScope: F.u_2,
        composer: T.m_2?,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as T.r_2).G()) {
            // Reached only when changed masked with 0x11 equals 16, meaning bit 4 is set and bit 0
            // is clear, and G() returns true. For example, 0x10 can skip, while 0x11 never can.
            composer.U()
        } else {
            val modifier = f0.l_2.b
            val vertical = 16f
            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(modifier, vertical), composer)
            val text = T.t_2.V0(2132017493, composer)
            val horizontal = 24f
            f3_2.b(text, androidx.compose.foundation.layout.c_2.s(modifier, horizontal, vertical, horizontal, vertical), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 0, 1572864, 65532)
        }
    }
}
