/*
 * Composes one text for a row: string resource 2132018793 in CheckoutColors.buttonLabel with a
 * null modifier, skipped under the same changed check as the card content.
 */
package app.order.ui2

import R.f3_2
import app.theme.CheckoutColors

internal object RedeemButtonContent : tc.n_2<F.j0_2, T.m_2, Int, Unit> {
    override fun invoke(rowScope: F.j0_2, composer: T.m_2, changed: Int) {
        // Nothing changed since the last composition: skip the body.
        if ((changed and 0x11) == 16 && (composer as T.r_2).G()) {
            (composer as T.r_2).U()
        } else {
            f3_2.b(
                T.t_2.V0(2132018793, composer), null, 0L, 0L, null, null, null, 0L, null, S0.i_2(3), 0L, 0, false,
                0, 0, null, CheckoutColors.buttonLabel, composer, 0, 1572864, 65022
            )
        }
    }
}
