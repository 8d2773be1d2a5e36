/*
 * Composes the padded body of the badges screen and the dialogs and sheets layered over it. invoke
 * builds an outer column, tinted with AppColors.badgesBackground and offset by the incoming
 * padding, around an inner column that holds BadgesOverview. It then adds a badge details sheet,
 * an info share dialog and a link share sheet. Three state holders given at construction connect
 * these parts: badgeIdState's current id is passed with a BadgeDetailsEffect to T.t_2.f and is
 * checked against the loaded details. showInfoState and showLinkState each switch one of the two
 * share views on.
 */
package app.ui.clicks

import f0.c
import android.content.Context
import T.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.badge.ui.BadgeCallback
import app.badge.ui.OpenedFrom
import app.badges.BadgesViewModel
import app.badges.BadgesViewModelAction
import app.badges.details.BadgeDetails
import app.request.ItemScreens
import app.share.ShareDialogs
import app.sharelink.LinkSheets
import theme.AppColors
import app.util.ComposeHelpers
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse

/**
 * The viewModel field drives the details sheet, both share views and the callbacks built for them,
 * while BadgesOverview gets a separate BadgesViewModel resolved inside invoke. badgeIdState is
 * read through a cast to T.W0_2, and both h0_2 holders through value cast to Boolean, so each must
 * hold those types.
 */
class BadgesScreenContent(
    @JvmField val viewModel: BadgesViewModel,
    @JvmField val badgesData: UserBadgesResponse?,
    @JvmField val badgeIdState: T.f0_2,
    @JvmField val showInfoState: T.h0_2,
    @JvmField val onBadgeClick: Function1<*, *>,
    @JvmField val showLinkState: T.h0_2
) : Function3<androidx.compose.foundation.layout.PaddingValues, Composer?, Int, Unit> {

    /**
     * Only values is folded into flags before the skip test; onBadgeClick, viewModel and the state
     * holders are not compared at that point.
     */
    override fun invoke(values: androidx.compose.foundation.layout.PaddingValues, composer: Composer?, changed: Int) {
        // When both bits of mask 6 are clear in changed, 4 or 2 is ORed in depending on g(values).
        // Example: changed 16 with g false gives 18, and 18 and 0x13 is 18, so U() is taken if G()
        // also holds. Changed 0 gives 2 or 4, and neither equals 18 after masking, so the body is
        // always composed.
        val flags = if ((changed and 6) == 0) {
            changed or (if ((composer as T.r_2).g(values)) 4 else 2)
        } else {
            changed
        }
        // Skip when the padding is unchanged and the composer allows skipping
        if ((flags and 0x13) == 18 && (composer as T.r_2).G()) {
            composer.U()
        } else {
            val modifier = f0.l_2.b
            // values reaches only this outer chain, after the background call and before the 1.0f
            // step; the inner column is built from the bare f0.l_2.b modifier.
            val columnModifier: f0.o_2 = androidx.compose.foundation.layout.c_2.l(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.a_2.e(modifier, AppColors.badgesBackground, l0.L_2.a),
                        values
                    ).c(androidx.compose.foundation.layout.d_2.a),
                    1.0f
                )
            )
            val composerImpl = composer as T.r_2
            composerImpl.Z(-483455358)
            val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = F.i_2.c
            val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = f0.a_2.n
            val outerPolicy: androidx.compose.ui.layout.MeasurePolicy = F.t_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val outerHash = composerImpl.P
            val outerLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.p()
            val factory: A0.j_2 = A0.k_2.b
            val outerContent = androidx.compose.ui.layout.a_2.j(columnModifier)
            val hasApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
            // This throws NullPointerException when composerImpl.a is not an Applier. The inner
            // column repeats this check with the same hasApplier result.
            if (!hasApplier) {
                kotlin.jvm.internal.p_2.q()
                throw NullPointerException()
            }
            composerImpl.c0()
            // O chooses between o(factory) and n0(); the same factory and the three A0.k_2 setters
            // are reused for the inner column.
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.n0()
            }
            val setPolicy: A0.i_2 = A0.k_2.e
            Cc.F_2.x0(composerImpl, outerPolicy, setPolicy)
            val setLocals: A0.i_2 = A0.k_2.d
            Cc.F_2.x0(composerImpl, outerLocals, setLocals)
            val setHash: A0.i_2 = A0.k_2.f
            // p.e0_2.A with setHash runs only when O is true or P() no longer equals the P value
            // read before the node was opened; the inner column repeats this test with innerHash.
            if (composerImpl.O || composerImpl.P() != outerHash) {
                p.e0_2.A(outerHash, composerImpl, outerHash, setHash)
            }
            M3.a_2.v(0, outerContent, T.N0_2(composerImpl), composerImpl, 2058660585)

            // Second column with the same arrangement and alignment but no background or padding,
            // holding BadgesOverview.
            composerImpl.Z(-483455358)
            val innerPolicy: androidx.compose.ui.layout.MeasurePolicy = F.t_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val innerHash = composerImpl.P
            val innerLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.p()
            val innerContent = androidx.compose.ui.layout.a_2.j(modifier)
            if (!hasApplier) {
                kotlin.jvm.internal.p_2.q()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.n0()
            }
            Cc.F_2.x0(composerImpl, innerPolicy, setPolicy)
            Cc.F_2.x0(composerImpl, innerLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != innerHash) {
                p.e0_2.A(innerHash, composerImpl, innerHash, setHash)
            }
            M3.a_2.v(0, innerContent, T.N0_2(composerImpl), composerImpl, 2058660585)

            // Resolve the screen's view model from the current ViewModelStoreOwner
            composerImpl.Z(1572563427)
            composerImpl.Z(1890788296)
            // When Z1.b_2.a yields null, the IllegalStateException below is thrown instead of
            // building a view model without an owner.
            val owner: ViewModelStoreOwner = Z1.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope: Zb.g_2 = com.google.android.material.timepicker.a_2.p(owner, composerImpl)
            composerImpl.Z(1729797275)
            // Owners implementing HasDefaultViewModelProviderFactory supply their own
            // defaultViewModelCreationExtras; any other owner gets CreationExtras.Empty.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val resolved: ViewModel =
                ComposeHelpers.createViewModel(BadgesViewModel::class.java, owner, scope, extras, composerImpl)
            composerImpl.t(false)
            composerImpl.t(false)
            // This instance feeds only BadgesOverview; every later step reads the viewModel field
            // instead.
            val screenViewModel = resolved as BadgesViewModel

            composerImpl.Z(1727797805)
            var selectRemembered = composerImpl.P()
            val empty: aa.e_2 = T.l_2.b
            // P() is compared by identity with the T.l_2.b marker, and only on a match is a new
            // BadgeEventLambda built and handed to k0. No key check comes first, so a different
            // badgeIdState alone does not lead to a rebuild.
            if (selectRemembered === empty) {
                selectRemembered = BadgeEventLambda(badgeIdState, 0)
                composerImpl.k0(selectRemembered)
            }
            val onBadgeSelected = selectRemembered as Function1<*, *>
            val infoRemembered = A0.C_2.n(composerImpl, false, 1727801777)
            // Same marker test for the info callback built by M3.a_2.u from showInfoState, with
            // A0.C_2.n supplying the value compared.
            val onInfoClick = (if (infoRemembered === empty) {
                M3.a_2.u(showInfoState, 2, composerImpl)
            } else {
                infoRemembered
            }) as Function0<*>
            composerImpl.t(false)
            // badgesData may be null and is passed unchanged, together with onBadgeSelected and
            // onInfoClick.
            ItemScreens.BadgesOverview(null, badgesData, screenViewModel, onBadgeSelected, onInfoClick, composerImpl, 27648, 1)
            A0.C_2.x(composerImpl, false, false, true, false)
            composerImpl.t(false)

            val intState = badgeIdState as T.W0_2
            // Read once for the T.t_2.f call; the details check below calls h() again instead of
            // reusing this value.
            val currentBadgeId = intState.h()
            composerImpl.Z(-2089271118)
            val viewModelChanged = composerImpl.i(viewModel)
            var effectRemembered = composerImpl.P()
            // The BadgeDetailsEffect is rebuilt whenever i(viewModel) is true or nothing is stored
            // yet, so a new viewModel gets an effect bound to it; the -1 and null arguments are
            // fixed.
            if (viewModelChanged || effectRemembered === empty) {
                effectRemembered = BadgeDetailsEffect(-1, viewModel, badgeIdState, null)
                composerImpl.k0(effectRemembered)
            }
            val loadDetails = effectRemembered as Function2<*, *, *>
            composerImpl.t(false)
            T.t_2.f(currentBadgeId, loadDetails, composerImpl)
            // The badgeDetails value as read in this pass; when it is null, no sheet is composed.
            val details = Cc.F_2.I(viewModel.badgeDetails, composerImpl).value as UserBadgeDetailsResponse?
            composerImpl.Z(-2089263956)
            if (details != null) {
                composerImpl.Z(-2089263040)
                // Details whose badgeId differs from intState.h() are skipped, so the sheet opens
                // only for details that match the current id.
                if (details.badgeId == intState.h()) {
                    composerImpl.Z(1572590354)
                    var dismissRemembered = composerImpl.P()
                    if (dismissRemembered === empty) {
                        // The dismiss callback is ActionLambda kind 0 over badgeIdState, which
                        // calls i(-1) on it when invoked.
                        dismissRemembered = ActionLambda(-1, badgeIdState)
                        composerImpl.k0(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as Function0<*>
                    composerImpl.t(false)
                    composerImpl.Z(1572594156)
                    val clickChanged = composerImpl.g(onBadgeClick)
                    var clickRemembered = composerImpl.P()
                    // Unlike the viewModel-keyed callbacks, this one is rebuilt when
                    // g(onBadgeClick) is true, wrapping onBadgeClick in BadgeCallback with 3.
                    if (clickChanged || clickRemembered === empty) {
                        clickRemembered = BadgeCallback(3, onBadgeClick)
                        composerImpl.k0(clickRemembered)
                    }
                    val onClick = clickRemembered as Function1<*, *>
                    composerImpl.t(false)
                    composerImpl.Z(1572597957)
                    val eventChanged = composerImpl.i(viewModel)
                    var eventRemembered = composerImpl.P()
                    // Rebuilt under the i(viewModel) test; 1 is passed as the second
                    // BadgeEventLambda argument, against 0 in the selection callback built from
                    // badgeIdState.
                    if (eventChanged || eventRemembered === empty) {
                        eventRemembered = BadgeEventLambda(viewModel, 1)
                        composerImpl.k0(eventRemembered)
                    }
                    val onBadgeEvent = eventRemembered as Function1<*, *>
                    composerImpl.t(false)
                    composerImpl.Z(1572602348)
                    val actionChanged = composerImpl.i(viewModel)
                    var actionRemembered = composerImpl.P()
                    // BadgesViewModelAction follows the same i(viewModel) rule, so every callback
                    // bound to a view model here tracks the viewModel field, not the resolved
                    // instance.
                    if (actionChanged || actionRemembered === empty) {
                        actionRemembered = BadgesViewModelAction(viewModel, 1)
                        composerImpl.k0(actionRemembered)
                    }
                    val onViewModelAction = actionRemembered as Function0<*>
                    composerImpl.t(false)
                    BadgeDetails.BadgeDetailsSheet(
                        null,
                        details,
                        onDismiss,
                        onClick,
                        onBadgeEvent,
                        onViewModelAction,
                        composerImpl,
                        384,
                        1
                    )
                }
                composerImpl.t(false)
            }
            composerImpl.t(false)

            composerImpl.Z(-2089241011)
            // When showInfoState holds true, the share dialog is composed with OpenedFrom.BADGES
            // and text from badgeText, using the Context read through composerImpl.m(B0.b0_2.b).
            // Both of its callbacks come from M3.a_2.u on showInfoState.
            if (showInfoState.value as Boolean) {
                val source = OpenedFrom.BADGES
                val text = viewModel.badgeText(composerImpl.m(B0.b0_2.b) as Context)
                composerImpl.Z(-2089233556)
                val confirmRemembered = composerImpl.P()
                val onConfirm = (if (confirmRemembered === empty) {
                    M3.a_2.u(showInfoState, 3, composerImpl)
                } else {
                    confirmRemembered
                }) as Function0<*>
                val closeRemembered = A0.C_2.n(composerImpl, false, -2089230100)
                val onClose = (if (closeRemembered === empty) {
                    M3.a_2.u(showInfoState, 4, composerImpl)
                } else {
                    closeRemembered
                }) as Function0<*>
                composerImpl.t(false)
                ShareDialogs.ShareDialog(null, source, text, onConfirm, onClose, composerImpl, 27696, 1)
            }
            composerImpl.t(false)

            composerImpl.Z(-2089226109)
            // Independent of the info dialog, so both are composed in the same pass when both
            // states are true; badgeText is computed again here rather than shared.
            if (showLinkState.value as Boolean) {
                val text = viewModel.badgeText(composerImpl.m(B0.b0_2.b) as Context)
                val userBadgesUrl = viewModel.appSettings.getRemoteConfig().userBadgesUrl
                // A null userBadgesUrl from remote config becomes an empty url instead of
                // suppressing the sheet.
                val url = userBadgesUrl ?: ""
                composerImpl.Z(-2089219321)
                val linkDismissRemembered = composerImpl.P()
                val onLinkDismiss = (if (linkDismissRemembered === empty) {
                    M3.a_2.u(showLinkState, 5, composerImpl)
                } else {
                    linkDismissRemembered
                }) as Function0<*>
                composerImpl.t(false)
                LinkSheets.LinkShareSheet(null, text, url, onLinkDismiss, composerImpl, 3072, 1)
            }
            A0.C_2.x(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
