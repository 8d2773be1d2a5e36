/*
 * Emits one text label: a string resource read through T.t_2.V0 goes to R.f3_2.b with a style
 * built from AppTypography.buttonLabel and AppColors.surface.
 */
package app.badge.ui

import H0.a
import theme.AppColors
import theme.AppTypography

object ButtonLabelContent : tc.n_2<F.j0_2, T.m_2, Int, Unit> {
    /** The object itself, by the name the Java holders read. */
    @JvmField
    val instance: ButtonLabelContent = this

    override fun invoke(invocationCount: F.j0_2, composer: T.m_2, lastCallBackInfo: Int) {
        // Flags 16 give 16 and 0x11 = 16, so G() decides whether only U() runs; flags 17 give 17
        // and always draw.
        if (lastCallBackInfo and 0x11 == 16 && (composer as T.r_2).G()) {
            composer.U()
        } else {
            val stringResource = T.t_2.V0(2132017222, composer)
            val style = AppTypography.buttonLabel
            R.f3_2.b(
                stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                H0.E_2.a(3, 16744446, AppColors.surface, 0L, 0L, 0L, null, style, null, null, null, null),
                composer, 0, 0, 65534
            )
        }
    }
}
