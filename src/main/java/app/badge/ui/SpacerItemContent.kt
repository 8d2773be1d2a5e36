/*
 * Grid item that hands Cc.F_2.e a modifier built from dimension 2131166091 together with 1f and
 * AppColors.divider; the masked-flags check lets G() replace it with a lone U() call.
 */
package app.badge.ui

import theme.AppColors

object SpacerItemContent : tc.n_2<androidx.compose.foundation.lazy.grid.LazyGridItemScope, T.m_2, Int, Unit> {
    /** The object itself, by the name the Java holders read. */
    @JvmField
    val instance: SpacerItemContent = this

    override fun invoke(invocationCount: androidx.compose.foundation.lazy.grid.LazyGridItemScope, composer: T.m_2, lastCallBackInfo: Int) {
        // Flags 16 give 16 and 0x11 = 16, reaching G(); flags 0 always draw.
        if (lastCallBackInfo and 0x11 == 16 && (composer as T.r_2).G()) {
            composer.U()
        } else {
            Cc.F_2.e(
                androidx.compose.foundation.layout.c_2.p(f0.l_2.b, T.t_2.J(2131166091, composer)),
                1f,
                AppColors.divider,
                composer,
                432,
                0
            )
        }
    }
}
