/*
 * Draws one payment method as a horizontal row whose trailing icon tint follows selected. The
 * row's layout node is set up by hand before any child is emitted. Groups are opened, a node is
 * created or reused, and the measure policy, local map and composite key hash are written to it.
 * Then the children are emitted in order: method icon, 8 spacer, weighted name and trailing icon.
 * The closing call at the end has to stay after the last child.
 */
package app.ui.overlay

import A0.C_2
import Cc.F_2
import F.i0_2
import R.f3_2
import T.N0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import com.app.tgtg.model.remote.payment.PaymentMethods
import payment.PaymentComponents
import theme.AppColors
import theme.AppTypography

class AnimatedPaymentContent(val selected: Boolean) : Function4<androidx.compose.animation.AnimatedContentScope, PaymentMethods, T.m_2?, Int, Unit> {
    // Row of the payment method icon, a spacer, the weighted method name and a trailing tinted icon
    override fun invoke(
        animatedContentScope: androidx.compose.animation.AnimatedContentScope,
        paymentMethods: PaymentMethods,
        composer: T.m_2?,
        changed: Int
    ) {
        val verticalAlignment = f0.a_2.l
        val composerImpl = composer as T.r_2
        composerImpl.Z(693286680)
        val modifier = f0.l_2.b
        // The row's measure policy is built from the fixed horizontal arrangement F.i_2.a and the
        // vertical alignment taken above.
        val measurePolicy = i0_2.a(F.i_2.a, verticalAlignment, composerImpl)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = A0.k_2.b
        val materialized = androidx.compose.ui.layout.a_2.j(modifier)
        // The branch ends in a throw, so the rest of the row runs only when composerImpl.a is an
        // Applier.
        if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
            kotlin.jvm.internal.p_2.q()
            throw NullPointerException()
        }
        composerImpl.c0()
        // When O is set, a new node is made from nodeFactory; otherwise n0 runs on the current
        // node instead.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F_2.x0(composerImpl, measurePolicy, A0.k_2.e)
        F_2.x0(composerImpl, localMap, A0.k_2.d)
        val setCompositeKeyHash = A0.k_2.f
        // The key hash is written only for a new node or when P() no longer equals the hash read
        // at the start, so unchanged rows skip this write.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            p.e0_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        M3.a_2.v(0, materialized, N0_2(composerImpl), composerImpl, 2058660585)
        // Takes the three change bits that belong to the second lambda parameter and moves them
        // into the first slot for the icon call. For example, changed = 0x30 gives (0x30 shr 3)
        // and 0xe = 0x6.
        PaymentComponents.PaymentMethodIcon(paymentMethods, composerImpl, (changed shr 3) and 0xe)
        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(modifier, 8f), composerImpl)
        val name = PaymentComponents.paymentMethodName(paymentMethods, composerImpl)
        // A null name is drawn as empty text, so the row keeps its layout.
        val text = name ?: ""
        // The weight is the constant 1.0f, which is greater than zero, so this guard never throws
        // as written.
        if (!(1.0f > 0.0)) {
            val message = p.e0_2.s("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // LayoutWeightElement with weight 1.0 and fill true makes the name take the width left
        // after the icon and spacer. This keeps the trailing icon at the row's end.
        f3_2.b(text, LayoutWeightElement(kotlin.ranges.f_2.d(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composerImpl, 0, 1572864, 65532)
        val painter = T.t_2.E0(2131231362, composerImpl)
        val contentDescription = T.t_2.V0(2132019338, composerImpl)
        // The selected flag alone chooses between the selectedIcon and neutral tint colors. The
        // painter and description come from fixed resource ids.
        androidx.compose.foundation.a_2.c(painter, contentDescription, null, null, null, 0.0f, d0.i_2.f(5, if (selected) AppColors.selectedIcon else AppColors.neutral), composerImpl, 0,
                60)
        C_2.x(composerImpl, false, true, false, false)
    }
}
