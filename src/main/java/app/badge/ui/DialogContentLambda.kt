/*
 * Draws a card for a dialog held at the top of its window, and passes onClick, title and subtitle
 * through to a DialogBodyLambda that forms the card's content. invoke either calls composer.U() or
 * reads the host view from a composition local, sets the window gravity, builds the padded
 * modifier chain and emits the card with ThemeColors.cardColor.
 */
package app.badge.ui

import f0.c
import B0.b0_2
import androidx.compose.material3.CardColors
import R.j0_2
import androidx.compose.runtime.ProvidableCompositionLocal
import W0.j
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.FillElement
import theme.ThemeColors

class DialogContentLambda(
    @JvmField val modifier: f0.o_2,
    @JvmField val onClick: () -> Unit,
    @JvmField val title: String,
    @JvmField val subtitle: String
) : Function2<T.m_2, Int, Unit> {
    override fun invoke(composer: T.m_2, flags: Int) {
        // The U() path needs the two low flag bits to equal 2 and G() to be true. For example,
        // flags 6 gives 6 and 3 = 2, while flags 3 gives 3 and goes straight to drawing.
        if ((flags and 3) == 2 && (composer as T.r_2).G()) {
            composer.U()
        } else {
            val localView: ProvidableCompositionLocal<*> = b0_2.f
            val composerImpl = composer as T.r_2
            // This cast to View, and the later ones to DialogWindowProvider and W0.p_2, throw ClassCastException
            // if the content is hosted anywhere else.
            val parent: ViewParent = (composerImpl.m(localView) as View).parent
            // 48 is Gravity.TOP: pin the dialog window to the top of the screen
            ((parent as androidx.compose.ui.window.DialogWindowProvider) as W0.p_2).j.setGravity(48)
            val fill: FillElement = androidx.compose.foundation.layout.d_2.a
            val sized = androidx.compose.foundation.layout.d_2.p(modifier.c(fill))
            val horizontalPadding = T.t_2.J(2131166091, composerImpl)
            val basePadding = T.t_2.J(2131166091, composerImpl)
            // The second padding value is the sum of two dimension lookups, and one of them
            // repeats the lookup used for the first value.
            val padded = androidx.compose.foundation.layout.c_2.q(sized, horizontalPadding, T.t_2.J(2131166134, composerImpl) + basePadding)
            val colors: CardColors = j0_2.b(ThemeColors.cardColor, composerImpl, 6)
            kotlin.jvm.internal.p_2.a(padded, M.g_2.b(16), colors, null, null, S7.g_2.k(composerImpl, 180261553, DialogBodyLambda(0, onClick, title, subtitle)),
                composerImpl, 196608, 24)
        }
    }
}
