/*
 * Draws an order card with Jetpack Compose as a three-argument function object whose invoke casts
 * its arguments and calls render. A private mode value, fixed by whichever public constructor was
 * used, decides how the nine Any? fields are read. In mode 0 they are visibility states, texts and
 * an onSelect callback, laid out as a row holding a logo box and a text column. In any other mode
 * they are a time, flag, actions and invitation handed to AppComponents. Click, semantics and
 * logo-update lambdas are kept in composer slots and read back in the order render reaches them.
 */
package app.order.ui

import f0.c
import H0.a
import A0.C_2
import Cc.F_2
import F.i0_2
import F.u_2
import H0.E_2
import K2.K_2
import R.f3_2
import R.u0_2
import T.f0_2
import T.h0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import app.charity2.CallbackInvoker
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order
import components.AppComponents
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import lambdas.OrderCardBody
import lambdas.SemanticsUpdater
import p.e0_2
import rating.RatingComponents
import theme.AppColors
import theme.AppTextStyles

// mode 0: order row with store logo, title, rating, subtitle and action button
// mode 1: charity content or invitation card
class OrderCardContent private constructor(
        val mode: Int,
        val order: Order,
        val cardState: h0_2,
        val showStoreLogo: h0_2,
        val showBadge: h0_2,
        val onSelectOrTime: Any?,
        val showSeltaRiaLogoOrFlag: Any?,
        val showRatingOrFirstAction: Any?,
        val showSubtitleOrSecondAction: Any?,
        val subtitleOrThirdAction: Any?,
        val showButtonOrInvitation: Any?,
        val logoTextOrOnFirst: Any?,
        val titleOrOnSecond: Any?,
        val iconStateOrOnThird: Any?,
) : tc.n_2<Any?, Any?, Any?, Any?> {

    /**
     * Builds a mode 1 card. time goes to onSelectOrTime and flag to showSeltaRiaLogoOrFlag, the
     * three actions fill the next three slots, invitation goes to showButtonOrInvitation, and
     * onFirst, onSecond and onThird fill the last three. render's else branch casts the fields
     * back in exactly this mapping, so reordering either side alone makes those casts throw
     * ClassCastException.
     */
    constructor(
            order: Order,
            time: Long?,
            flag: Boolean?,
            firstAction: Function0<*>?,
            secondAction: Function0<*>?,
            thirdAction: Function0<*>?,
            cardState: h0_2,
            invitation: Invitation?,
            onFirst: Function0<*>?,
            onSecond: Function0<*>?,
            onThird: Function0<*>?,
            showStoreLogo: h0_2,
            showBadge: h0_2,
    ) : this(
            1, order, cardState, showStoreLogo, showBadge, time, flag, firstAction, secondAction, thirdAction,
            invitation, onFirst, onSecond, onThird
    )

    /**
     * Builds a mode 0 card. onSelect goes to onSelectOrTime; showSeltaRiaLogo, showRating,
     * showSubtitle, subtitle and showButton fill the next five Any? fields in that order;
     * logoText, title and iconState fill the last three. render's mode 0 branch reads them back
     * with matching casts.
     */
    constructor(
            onSelect: Function1<*, *>?,
            cardState: h0_2,
            order: Order,
            logoText: String?,
            showStoreLogo: h0_2,
            showBadge: h0_2,
            iconState: f0_2?,
            showSeltaRiaLogo: h0_2,
            title: String?,
            showRating: h0_2,
            showSubtitle: h0_2,
            subtitle: h0_2,
            showButton: h0_2,
    ) : this(
            0, order, cardState, showStoreLogo, showBadge, onSelect, showSeltaRiaLogo, showRating, showSubtitle,
            subtitle, showButton, logoText, title, iconState
    )

    /**
     * Emits the card for the current mode; every mode other than 0 falls into the else branch, and
     * both branches return without emitting anything when the skip check passes.
     */
    fun render(scope: u_2, composer: T.m_2, changed: Int) {
        val zero: Int = 0
        when (mode) {
            0 -> {
                // Skip check on the change bits: with changed = 16, 16 and 0x11 is 16, so if G()
                // is true U() runs and nothing is drawn; with changed = 17, 17 and 0x11 is 17, so
                // the card is always drawn.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val modifier = f0.l_2.b
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                val paddedModifier = androidx.compose.foundation.layout.c_2.p(
                        fillMaxWidth, T.t_2.J(2131166088, composer)
                )
                val composerImpl = composer as T.r_2
                composerImpl.Z(1416673242)
                // The semantics lambda is created only while P() returns the empty marker, so the
                // SemanticsUpdater built with the cardState of that first pass is kept and reused
                // on later passes rather than rebuilt.
                var semanticsBlock = composerImpl.P()
                val empty = T.l_2.b
                if (semanticsBlock == empty) {
                    semanticsBlock = SemanticsUpdater(cardState, 4)
                    composerImpl.k0(semanticsBlock)
                }
                val semanticsProperties = semanticsBlock as Function1<*, *>
                composerImpl.t(false)
                val semanticsModifier = F0.k_2.a(paddedModifier, false, semanticsProperties)
                composerImpl.Z(1416675630)
                // Cast to a nullable type, so a card built with a null onSelect still composes.
                val onSelect = onSelectOrTime as Function1<*, *>?
                val selectChanged = composerImpl.g(onSelect)
                var clickBlock = composerImpl.P()
                // The row click lambda is rebuilt when g(onSelect) is true or the slot is empty;
                // otherwise the stored CallbackInvoker is reused, so an unchanged onSelect keeps
                // the same lambda instance.
                if (selectChanged || clickBlock == empty) {
                    clickBlock = CallbackInvoker(1, onSelect)
                    composerImpl.k0(clickBlock)
                }
                val onClick = clickBlock as Function0<*>
                composerImpl.t(false)
                // The click wraps the semantics modifier, and the result is the modifier handed to
                // the row below, so the whole row carries both.
                val clickableModifier = androidx.compose.foundation.a_2.k(semanticsModifier, false, null, onClick, 7)
                // Mode 0 reading of the shared fields. The four visibility fields are cast to
                // non-null h0_2 and must be set, while logoText, iconState, title and subtitleText
                // may be null.
                val logoText = logoTextOrOnFirst as String?
                val iconState = iconStateOrOnThird as f0_2?
                val seltaRiaLogoVisible = showSeltaRiaLogoOrFlag as h0_2
                val title = titleOrOnSecond as String?
                val ratingVisible = showRatingOrFirstAction as h0_2
                val subtitleVisible = showSubtitleOrSecondAction as h0_2
                val subtitleText = subtitleOrThirdAction as h0_2?
                val buttonVisible = showButtonOrInvitation as h0_2

                // Row layout node
                composerImpl.Z(693286680)
                val rowPolicy = i0_2.a(F.i_2.a, f0.a_2.k, composerImpl)
                composerImpl.Z(-1323940314)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.p()
                val nodeFactory = A0.k_2.b
                val rowMaterializer = androidx.compose.ui.layout.a_2.j(clickableModifier)
                // Computed once and reused by the row, box and column setup; whenever it is false,
                // p_2.q() is called before the node is created.
                val hasApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                if (!hasApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                // The same sequence repeats for the row, box and column: c0(), then o(nodeFactory)
                // when O is true or n0() otherwise, then x0 writes the policy and locals. The key
                // setter runs only when O is true or P() differs from the key read before the
                // node.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.k_2.e
                F_2.x0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = A0.k_2.d
                F_2.x0(composerImpl, rowLocals, setLocals)
                val setCompositeKey = A0.k_2.f
                if (composerImpl.O || composerImpl.P() != rowKey) {
                    e0_2.A(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                C_2.w(composerImpl, rowMaterializer, composerImpl, zero, 2058660585)

                // Box holding the store logo and its overlays
                val wrapModifier = androidx.compose.foundation.layout.d_2.q(modifier, null, 3)
                val centerVertically = f0.a_2.l
                // The logo box is aligned in the row with the same alignment value the text column
                // uses below.
                val logoBoxModifier = wrapModifier.c(VerticalAlignElement(centerVertically))
                composerImpl.Z(733328855)
                val boxPolicy = F.n_2.c(f0.a_2.b, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.p()
                val boxMaterializer = androidx.compose.ui.layout.a_2.j(logoBoxModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                F_2.x0(composerImpl, boxPolicy, setMeasurePolicy)
                F_2.x0(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != boxKey) {
                    e0_2.A(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                C_2.w(composerImpl, boxMaterializer, composerImpl, zero, 2058660585)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                composerImpl.Z(372899165)
                // The badge is drawn only inside this branch, so showBadge being true has no
                // effect while showStoreLogo is false.
                val storeLogoVisible = showStoreLogo.value as Boolean
                val currentOrder = order
                if (storeLogoVisible) {
                    // The store logo is given a size of 48.
                    val logoModifier = androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.ui.draw.a_2.b(modifier, M.g_2.a), 48f
                    )
                    val storeLogo = currentOrder.storeLogo
                    // A null storeLogo passes a null URL through the safe call; the image id
                    // passed after it is chosen by isDonation.
                    y3.u_2.b(
                            storeLogo?.currentUrl, logoModifier, null,
                            T.t_2.E0(if (currentOrder.isDonation) 2131231036 else 2131231154, composerImpl),
                            null, null, composerImpl, 48, 0, 65512
                    )
                    if (showBadge.value as Boolean) {
                        val badgeModifier = boxScope.a(androidx.compose.foundation.layout.d_2.l(modifier, 16f), f0.a_2.j)
                        // Precondition: when both the store logo and the badge are shown,
                        // iconState must be a non-null T.W0_2, or this cast throws.
                        u0_2.a(
                                T.t_2.E0((iconState as T.W0_2).h(), composerImpl), null, badgeModifier, l0.s_2.g,
                                composerImpl, 3120, 0
                        )
                    }
                }
                composerImpl.t(false)
                composerImpl.Z(372937701)
                // Checked independently of showStoreLogo, so this logo, sized 45 by 45, can be
                // drawn in the same box with or without the store logo.
                if (seltaRiaLogoVisible.value as Boolean) {
                    val logoSize = 45f
                    val flashLogoModifier = androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.d_2.h(modifier, logoSize), logoSize
                    )
                    val inflater = SeltaRiaLogoInflater
                    composerImpl.Z(372947723)
                    val logoChanged = composerImpl.g(logoText)
                    var updateBlock = composerImpl.P()
                    // The update lambda is rebuilt only when g(logoText) is true or the slot is
                    // empty, so a new logoText reaches the view through a fresh
                    // SeltaRiaLogoUpdate.
                    if (logoChanged || updateBlock == empty) {
                        updateBlock = SeltaRiaLogoUpdate(logoText, 1)
                        composerImpl.k0(updateBlock)
                    }
                    val update = updateBlock as Function1<*, *>
                    composerImpl.t(false)
                    // K_2.a receives SeltaRiaLogoInflater, which inflates and binds the logo
                    // layout, together with the update lambda that carries logoText.
                    K_2.a(inflater, flashLogoModifier, update, composerImpl, 48, 0)
                }
                C_2.x(composerImpl, false, false, true, false)
                composerImpl.t(false)
                androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.d_2.l(modifier, T.t_2.J(2131166091, composerImpl)),
                        composerImpl
                )
                // The weight is the constant 1.0, which is greater than zero, so this throw is
                // never reached.
                if (!(1.0F > 0.0)) {
                    val message = e0_2.s("invalid weight ", 1.0F, "; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                val weight = kotlin.ranges.f_2.d(1.0F, Float.MAX_VALUE)
                // The weight element with fill set to true lets the column take the row width left
                // after the logo box and the gap.
                val columnModifier = androidx.compose.foundation.layout.d_2.p(LayoutWeightElement(weight, true))
                        .c(VerticalAlignElement(centerVertically))

                // Column with title, rating, subtitle and action button
                composerImpl.Z(-483455358)
                val columnPolicy = F.t_2.a(F.i_2.c, f0.a_2.n, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnMaterializer = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                F_2.x0(composerImpl, columnPolicy, setMeasurePolicy)
                F_2.x0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != columnKey) {
                    e0_2.A(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                C_2.w(composerImpl, columnMaterializer, composerImpl, zero, 2058660585)
                composerImpl.Z(372972366)
                // A null title draws no title text and leaves the rest of the column in place.
                if (title != null) {
                    val titleStyle = AppTextStyles.itemTitle
                    f3_2.b(
                            title, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            E_2.a(5, 16744446, AppColors.textDark, 0L, 0L, 0L, null, titleStyle, null, null, null, null),
                            composerImpl, 48, 3120, 55292
                    )
                }
                composerImpl.t(false)
                composerImpl.Z(372989419)
                if (ratingVisible.value as Boolean) {
                    val ratingModifier = androidx.compose.foundation.layout.c_2.t(
                            modifier, 0.0F, T.t_2.J(2131166093, composerImpl), 0.0F, 0.0F, 13
                    )
                    val overallRating = currentOrder.overallRating
                    // A missing rating is shown as 0, for example overallRating = null gives
                    // StarRating(0, ...).
                    RatingComponents.StarRating(overallRating ?: 0, 0, 0, composerImpl, ratingModifier)
                }
                composerImpl.t(false)
                composerImpl.Z(373005708)
                if (subtitleVisible.value as Boolean) {
                    val subtitleModifier = androidx.compose.foundation.layout.c_2.t(
                            fillMaxWidth, 0.0F, T.t_2.J(2131166089, composerImpl), 0.0F, 0.0F, 13
                    )
                    // Precondition: when subtitleVisible holds true, subtitleText must be
                    // non-null, or the !! throws; its value may be a String or null.
                    val subtitle = subtitleText!!.value as String?
                    val subtitleStyle = AppTextStyles.itemSubtitle
                    f3_2.b(
                            subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null,
                            E_2.a(5, 16744446, AppColors.textDark, 0L, 0L, 0L, null, subtitleStyle, null, null, null,
                                    null),
                            composerImpl, 0, 3120, 55292
                    )
                }
                composerImpl.t(false)
                composerImpl.Z(373031895)
                if (buttonVisible.value as Boolean) {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.t(
                            fillMaxWidth, 0.0F, T.t_2.J(2131166100, composerImpl), 0.0F, 0.0F, 13
                    )
                    composerImpl.Z(373052927)
                    val buttonSelectChanged = composerImpl.g(onSelect)
                    var buttonClickBlock = composerImpl.P()
                    // The button keeps its own cached CallbackInvoker built with 2 instead of 1,
                    // rebuilt under the same g(onSelect) or empty-slot rule as the row click.
                    if (buttonSelectChanged || buttonClickBlock == empty) {
                        buttonClickBlock = CallbackInvoker(2, onSelect)
                        composerImpl.k0(buttonClickBlock)
                    }
                    val onButtonClick = buttonClickBlock as Function0<*>
                    composerImpl.t(false)
                    // The button receives the whole order along with the cached click lambda.
                    AppComponents.OrderActionButton(
                            buttonModifier, currentOrder, 2132019034, 2132019033, onButtonClick, 0, composerImpl, 0, 32
                    )
                }
                C_2.x(composerImpl, false, false, true, false)
                C_2.x(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // In mode 1, charity orders get CharityOrderContent directly, and every other
                // order is wrapped in InvitationCard.
                if (order.isCharity) {
                    val composerImpl = composer as T.r_2
                    composerImpl.Z(-1239662545)
                    // Mode 1 reading of the shared fields; each is cast to a nullable type, so any
                    // of them may be null.
                    val time = onSelectOrTime as Long?
                    val flag = showSeltaRiaLogoOrFlag as Boolean?
                    val firstAction = showRatingOrFirstAction as Function0<*>?
                    val secondAction = showSubtitleOrSecondAction as Function0<*>?
                    val thirdAction = subtitleOrThirdAction as Function0<*>?
                    AppComponents.CharityOrderContent(
                            time, flag, order, firstAction, secondAction, thirdAction, this.cardState,
                            composerImpl, 0, 0
                    )
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as T.r_2
                    composerImpl.Z(-1239170451)
                    val invitation = showButtonOrInvitation as Invitation?
                    val onFirst = logoTextOrOnFirst as Function0<*>?
                    val onSecond = titleOrOnSecond as Function0<*>?
                    val onThird = iconStateOrOnThird as Function0<*>?
                    val time = onSelectOrTime as Long?
                    val flag = showSeltaRiaLogoOrFlag as Boolean?
                    val firstAction = showRatingOrFirstAction as Function0<*>?
                    val secondAction = showSubtitleOrSecondAction as Function0<*>?
                    val state = this.cardState
                    val currentOrder = order
                    // The body is wrapped as a keyed content lambda and passed to InvitationCard
                    // as its content. OrderCardBody gets the time, flag, order, first two actions
                    // and cardState.
                    val content = S7.g_2.k(
                            composerImpl, 655390435,
                            OrderCardBody(time, flag, currentOrder, firstAction, secondAction, state)
                    )
                    // The invitation may be null; the card also receives the showStoreLogo and
                    // showBadge states unchanged.
                    AppComponents.InvitationCard(
                            invitation, onFirst, onSecond, onThird, showStoreLogo, showBadge, content,
                            composerImpl, 1572864, 0
                    )
                    composerImpl.t(false)
                }
                return
            }
        }
    }

    /**
     * changed must be a Number, since it is converted with toInt. Both branches make the same
     * render call and return Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                render(scope as u_2, composer as T.m_2, (changed as Number).toInt())
                return Unit
            }
            else -> {
                render(scope as u_2, composer as T.m_2, (changed as Number).toInt())
                return Unit
            }
        }
    }
}
