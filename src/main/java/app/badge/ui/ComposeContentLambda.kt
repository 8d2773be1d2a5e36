/*
 * Chooses one of four card-like composables by kind and feeds it the fields cast to that branch's
 * types: kind 0 a bottom-anchored badge banner card in a dialog window, kind 1 MindfulPopup with
 * remembered callbacks, kind 2 a voucher card, and any other kind a dialog card. Every branch
 * first applies the same flags check, and invoke only forwards to content. The second constructor
 * fixes kind 1, pairing a BadgesViewModel payload with a T.h0_2 state in changed.
 */
package app.badge.ui

import f0.c
import android.view.View
import android.view.Window
import W0.j
import app.badges.BadgesViewModel
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.voucher.BasicVoucher
import dialogs.DialogContentLambda
import mindful.MindfulPopup
import theme.AppColors

/**
 * Composable content shared by several call sites; [kind] selects which one runs.
 */
class ComposeContentLambda : Function2<T.m_2, Int, Unit> {
    /**
     * Branch selector in content: 0, 1 and 2 have their own branches, every other value takes
     * else.
     */
    @JvmField
    val kind: Int

    @JvmField
    val onAction: () -> Unit

    /**
     * Cast per branch to f0.o_2 for kind 0 and else, BadgesViewModel for 1 and BasicVoucher for 2;
     * changed is cast likewise to UserBadgeBannerDetail, T.h0_2, List or () -> Unit, and a wrong
     * type makes that cast throw ClassCastException.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val changed: Any?

    constructor(payload: Any?, onAction: () -> Unit, changed: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.onAction = onAction
        this.changed = changed
    }

    constructor(onAction: () -> Unit, viewModel: BadgesViewModel, state: T.h0_2) {
        this.kind = 1
        this.onAction = onAction
        this.payload = viewModel
        this.changed = state
    }

    fun content(composer: T.m_2, flags: Int) {
        when (this.kind) {
            0 -> {
                // (flags and 3) == 2 hands the decision to G(): flags 2 give 2 and may stop after
                // U(), while flags 3 give 3 and always draw.
                if (flags and 3 == 2) {
                    val skipCheck = composer as T.r_2
                    if (skipCheck.G()) {
                        skipCheck.U()
                        return
                    }
                }
                val localView: androidx.compose.runtime.ProvidableCompositionLocal<*> = B0.b0_2.f
                val composerImpl = composer as T.r_2
                // The composition's View parent must be a DialogWindowProvider that is also a
                // W0.p_2, so this branch only works inside such a dialog; any other parent fails
                // the cast.
                val parent = (composerImpl.m(localView) as View).parent
                // The dialog sits at the bottom of the screen without dimming what is behind it
                val window: Window = (parent as androidx.compose.ui.window.DialogWindowProvider as W0.p_2).j
                window.setGravity(80)
                window.setDimAmount(0.0f)
                val filled = androidx.compose.foundation.layout.d_2.p(
                    (this.payload as f0.o_2).c(androidx.compose.foundation.layout.d_2.a)
                )
                val clickHandler = ClickHandlerLambda(2, this.onAction)
                val clickable = T.t_2.E(filled, B0.t_2.r, clickHandler)
                val horizontalPadding = T.t_2.J(2131166091, composerImpl)
                val bottomBase = T.t_2.J(2131166091, composerImpl)
                // The second padding value is the sum of two dimensions, e.g. 16 and 8 would give
                // 24, while the first uses only the shared 2131166091 dimension.
                val padded = androidx.compose.foundation.layout.c_2.q(
                    clickable,
                    horizontalPadding,
                    T.t_2.J(2131165286, composerImpl) + bottomBase
                )
                // Shared by the first shadow and the card's M.g_2.b call, so changing it moves
                // both; the second shadow uses its own 13f.
                val elevation = 8f
                val smallShadow = AppColors.shadowSmall
                val shadowed = androidx.compose.ui.draw.a_2.j(padded, elevation, null, smallShadow, smallShadow, 6)
                val largeShadow = AppColors.shadowLarge
                val doubleShadowed = androidx.compose.ui.draw.a_2.j(shadowed, 13f, null, largeShadow, largeShadow, 6)
                val colors: androidx.compose.material3.CardColors = R.j0_2.b(AppColors.badgeBanner, composerImpl, 6)
                kotlin.jvm.internal.p_2.a(
                    doubleShadowed,
                    M.g_2.b(elevation),
                    colors,
                    null,
                    null,
                    S7.g_2.k(
                        composerImpl,
                        -1332995736,
                        BadgeBannerContent(this.changed as UserBadgeBannerDetail, 2)
                    ),
                    composerImpl,
                    196608,
                    24
                )
                return
            }

            1 -> {
                if (flags and 3 == 2) {
                    val skipCheck = composer as T.r_2
                    if (skipCheck.G()) {
                        skipCheck.U()
                        return
                    }
                }
                val composerImpl = composer as T.r_2
                composerImpl.Z(1260115302)
                // A new ViewModelCallbackLambda is built and passed to k0 when g on onAction or i
                // on viewModel returns true, or when P() returns the T.l_2.b marker; otherwise the
                // stored value is reused.
                val actionChanged = composerImpl.g(this.onAction)
                val viewModel = this.payload as BadgesViewModel
                val invalid = actionChanged or composerImpl.i(viewModel)
                var remembered = composerImpl.P()
                val empty = T.l_2.b
                if (invalid || remembered === empty) {
                    remembered = ViewModelCallbackLambda(1, this.onAction, viewModel)
                    composerImpl.k0(remembered)
                }
                val onBack = remembered as () -> Unit
                composerImpl.t(false)
                composerImpl.Z(1260121407)
                val state = this.changed as T.h0_2
                val rememberedInfo = composerImpl.P()
                // Unlike onBack this has no change check on state: the callback is built from
                // state only when P() returns the marker, otherwise the stored one is used.
                val onInfo = (if (rememberedInfo === empty) M3.a_2.u(state, 1, composerImpl) else rememberedInfo) as () -> Unit
                composerImpl.t(false)
                MindfulPopup(onBack, onInfo, composerImpl, 48)
                return
            }

            2 -> {
                if (flags and 3 == 2) {
                    val skipCheck = composer as T.r_2
                    if (skipCheck.G()) {
                        skipCheck.U()
                        return
                    }
                }
                // No outer modifier here; the last argument 25 differs from the 24 of the other
                // card calls in bit 0, which lines up with the null in the first slot.
                kotlin.jvm.internal.p_2.a(
                    null,
                    M.g_2.b(12f),
                    R.j0_2.b(AppColors.surface, composer, 6),
                    null,
                    null,
                    S7.g_2.k(
                        composer,
                        -562156627,
                        VoucherCardContent(this.payload as BasicVoucher, this.onAction, this.changed as List<*>)
                    ),
                    composer,
                    196608,
                    25
                )
                return
            }

            else -> {
                if (flags and 3 == 2) {
                    val skipCheck = composer as T.r_2
                    if (skipCheck.G()) {
                        skipCheck.U()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.d_2.p(
                        (this.payload as f0.o_2).c(androidx.compose.foundation.layout.d_2.a)
                    ),
                    T.t_2.J(2131166091, composer)
                )
                val colors: androidx.compose.material3.CardColors = R.j0_2.b(AppColors.surface, composer, 6)
                kotlin.jvm.internal.p_2.a(
                    modifier,
                    M.g_2.b(16f),
                    colors,
                    null,
                    null,
                    S7.g_2.k(
                        composer,
                        1599330333,
                        DialogContentLambda(this.onAction, this.changed as () -> Unit, 2)
                    ),
                    composer,
                    196608,
                    24
                )
                return
            }
        }
    }

    /**
     * Function2 entry point; all work happens in content.
     */
    override fun invoke(composer: T.m_2, flags: Int) {
        this.content(composer, flags)
    }
}
