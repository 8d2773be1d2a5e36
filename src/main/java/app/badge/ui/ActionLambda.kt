/*
 * Holds an integer kind, fixed at construction, and a callback onAction, and either turns a
 * modifier into a clickable one or emits a small piece of UI, depending on kind. invoke takes
 * three untyped arguments, casts them according to kind, and either delegates to applyClickable or
 * builds the UI in place: an action passed to S2.f_2.j, a header with a title, a link text and a
 * tinted image, a card with a title, a close image and body text, or a row with a label and an
 * icon. Every branch that attaches onAction stores the wrapped action through the composer and
 * rebuilds it only when onAction has changed or the stored value is the empty sentinel. The
 * composer argument must be the T.r_2 implementation, or the casts throw ClassCastException.
 */
package app.badge.ui

import f0.c
import H0.a
import F.i0_2
import F.j0_2

import R.f3_2
import R.u0_2

import androidx.compose.runtime.CompositionLocalMap

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.VerticalAlignElement

import click.OffsetClickAction
import helpers.ComposerHelpers
import functions.ComposableFunction
import app.theme.CheckoutColors
import theme.ThemeColors
import theme.TypographyTheme

/**
 * kind is read again on every call to invoke and applyClickable, so one instance always takes the
 * same branch; onAction is the only callback, and every branch wraps it rather than calling it
 * directly.
 */
class ActionLambda(val kind: Int, val onAction: () -> Unit) : ComposableFunction {
    // Makes the receiver clickable with a remembered interaction source and no indication;
    // each kind wraps onAction in its own click action.
    fun f0.o_2.applyClickable(composer: T.m_2): f0.o_2 {
        // Compared by identity with a stored value: a stored value that is this object counts as
        // nothing stored yet, so a new value is built.
        val empty = T.l_2.b
        val composerImpl = composer as T.r_2
        // The group opened here is balanced inside this method; the composerImpl.t(false) call
        // after the when runs on every path before the modifier is returned.
        val remembered = ComposerHelpers.startRememberGroup(composerImpl, 1587470550, 989922041)
        // A new interaction source comes from A0.C_2.l only when the stored value is the sentinel,
        // so later calls reuse the stored source instead of creating a fresh one.
        val interactionSource = (if (remembered === empty) A0.C_2.l(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
        // Each branch differs only in the integer passed to endGroupAndWrapAction, and that
        // integer is not always kind: kind 4 gives 3, kind 9 gives 8, kind 21 gives 21. When
        // called from invoke, else receives only kind 22, which passes 22.
        val clickableModifier = when (kind) {
            0 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 0, onAction), 28)
            1 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 1, onAction), 28)
            2 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 2, onAction), 28)
            4 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 3, onAction), 28)
            5 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 4, onAction), 28)
            7 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 5, onAction), 28)
            8 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 6, onAction), 28)
            9 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 8, onAction), 28)
            10 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 9, onAction), 28)
            11 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 10, onAction), 28)
            12 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 11, onAction), 28)
            13 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 12, onAction), 28)
            14 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 13, onAction), 28)
            15 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 14, onAction), 28)
            16 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 15, onAction), 28)
            17 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 16, onAction), 28)
            19 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 17, onAction), 28)
            20 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 18, onAction), 28)
            21 -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 21, onAction), 28)
            else -> androidx.compose.foundation.a_2.j(this, interactionSource, null, false, null, ComposerHelpers.endGroupAndWrapAction(composerImpl, false, 22, onAction), 28)
        }
        // Runs after the when whichever kind was taken, so it is reached exactly once per call.
        composerImpl.t(false)
        return clickableModifier
    }

    /**
     * The receiver type depends on kind: f0.o_2 for the clickable kinds, j0_2 for 3, AnimatedVisibilityScope for 6,
     * F.u_2 for 18 and LazyItemScope for any other value. A mismatched receiver throws ClassCastException.
     * The clickable kinds return the new modifier and the other kinds return Unit.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // These values are read before the when so every drawing branch shares the same box scope,
        // base modifier and sentinel; zero is the integer argument to each A0.C_2.w call.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val boxAlignment = f0.a_2.b
        val baseModifier = f0.l_2.b
        val empty = T.l_2.b
        val zero = 0
        return when (kind) {
            // The kinds that applyClickable lists explicitly, plus 22, which reaches its else
            // branch.
            0, 1, 2, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22 -> {
                receiver as f0.o_2
                composer as T.m_2
                receiver.applyClickable(composer)
            }
            3 -> {
                receiver as j0_2
                composer as T.m_2
                // Body is skipped only when the 0x11 bits equal exactly 16 and composer.G() is
                // true: changed = 16 gives 16 and can skip, while 17 gives 17 and always draws.
                val changedFlags = (changed as Number).toInt()
                if (((changedFlags and 0x11) == 16) && (composer as T.r_2).G()) {
                    (composer as T.r_2).U()
                } else {
                    val composerImpl = composer as T.r_2
                    composerImpl.Z(151491699)
                    val actionChanged = composerImpl.g(onAction)
                    val remembered = composerImpl.P()
                    // rememberIconButtonAction(5, ...) is called only when g reports onAction
                    // changed or nothing is stored; otherwise the stored action is cast back and
                    // reused.
                    val action = (if (actionChanged || remembered === empty) ComposerHelpers.rememberIconButtonAction(5, onAction, composerImpl) else remembered) as () -> Unit
                    composerImpl.t(false)
                    // The action goes to S2.f_2.j along with ActionContents.iconButtonContent;
                    // this branch emits nothing else.
                    S2.f_2.j(action, null, false, null, null, ActionContents.iconButtonContent, composerImpl, 196608, 30)
                }
                Unit
            }
            6 -> {
                receiver as androidx.compose.animation.AnimatedVisibilityScope
                composer as T.m_2
                // Kind 6 opens an outer box filling its parent, then an inner box for the image,
                // so it later needs two closing calls.
                val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
                val composerImpl = composer as T.r_2
                composerImpl.Z(733328855)
                val measurePolicy = F.n_2.c(boxAlignment, false, composerImpl)
                composerImpl.Z(-1323940314)
                // The key hash is read before the node is emitted and compared again after the
                // setters, so updateCompositeKeyHash runs only when the composer is at O or the
                // stored hash differs.
                val keyHash = composerImpl.P
                val localMap: CompositionLocalMap = composerImpl.p()
                val constructor = A0.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(fillElement)
                // Computed once and checked again for the inner box; if composerImpl.a is not an
                // Applier, p_2.q() is called and a NullPointerException is thrown before anything
                // is emitted.
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // composerImpl.O chooses between passing the node constructor to o and calling n0;
                // every layout in this class repeats this choice.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.k_2.e
                // Setters are applied in a fixed order: measure policy, then locals map, then the
                // key hash, which is conditional.
                Cc.F_2.x0(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = A0.k_2.d
                Cc.F_2.x0(composerImpl, localMap, setLocalMap)
                val setKeyHash = A0.k_2.f
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                A0.C_2.w(composerImpl, content, composerImpl, zero, 2058660585)
                val title = T.t_2.V0(2132017329, composerImpl)
                val headlineTypography = TypographyTheme.headline
                val titleStyle = H0.E_2.a(0, 16777214, ThemeColors.headline, 0L, 0L, 0L, null, headlineTypography, null, null, null, null)
                // Title padding works out as start 16, top 40, end 16, bottom 8; the link reuses
                // top, bottom and start but takes 48 as its end value.
                val topPadding = 40f
                val bottomPadding = 8f
                val horizontalPadding = 16f
                f3_2.b(title, androidx.compose.foundation.layout.c_2.s(baseModifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65532)
                val linkText = H0.e_2(T.t_2.V0(2132017747, composerImpl), null, 6)
                val bodyTypography = TypographyTheme.body
                val accentColor = ThemeColors.accent
                val linkStyle = H0.E_2.a(0, 16777214, accentColor, 0L, 0L, 0L, null, bodyTypography, null, null, null, null)
                val endAlignment = f0.a_2.j
                // The link is placed inside the outer box at endAlignment, the same alignment used
                // for the image box below.
                val linkModifier = androidx.compose.foundation.layout.c_2.s(boxScope.a(baseModifier, endAlignment), horizontalPadding, topPadding, 48f, bottomPadding)
                composerImpl.Z(-1538728097)
                val actionChanged = composerImpl.g(onAction)
                var remembered = composerImpl.P()
                if (actionChanged || remembered === empty) {
                    // The new OffsetClickAction is stored with k0 only when onAction changed or
                    // nothing was stored, so later calls reuse the same object.
                    remembered = OffsetClickAction(0, onAction)
                    composerImpl.k0(remembered)
                }
                // The link click handler takes an Int, so onAction is wrapped rather than passed
                // directly.
                val onTextClick = remembered as (Int) -> Unit
                composerImpl.t(false)
                kotlin.jvm.internal.p_2.b(linkText, linkModifier, linkStyle, false, 0, 0, null, onTextClick, composerImpl, 0, 120)
                // The image box shares the end alignment and 40 top padding; its end value of 16
                // sits inside the link's 48.
                val imageBoxModifier = androidx.compose.foundation.layout.c_2.t(boxScope.a(baseModifier, endAlignment), 0.0f, topPadding, horizontalPadding, 4f, 1)
                composerImpl.Z(733328855)
                val imageMeasurePolicy = F.n_2.c(boxAlignment, false, composerImpl)
                composerImpl.Z(-1323940314)
                val imageKeyHash = composerImpl.P
                val imageLocalMap: CompositionLocalMap = composerImpl.p()
                val imageContent = androidx.compose.ui.layout.a_2.j(imageBoxModifier)
                // Reuses validApplier from the outer box rather than reading composerImpl.a again.
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                Cc.F_2.x0(composerImpl, imageMeasurePolicy, setMeasurePolicy)
                Cc.F_2.x0(composerImpl, imageLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != imageKeyHash) {
                    ComposerHelpers.updateCompositeKeyHash(imageKeyHash, composerImpl, imageKeyHash, setKeyHash)
                }
                A0.C_2.w(composerImpl, imageContent, composerImpl, zero, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.d_2.l(baseModifier, 30f)
                val painter = T.t_2.E0(2131231220, composerImpl)
                val blendMode = l0.l_2.d
                // The painter is tinted through d0.i_2.f with accentColor, the same color as the
                // link style, so the link and the image share one color.
                androidx.compose.foundation.a_2.c(painter, null, imageModifier, null, null, 0.0f, d0.i_2.f(5, accentColor), composerImpl, 1573296, 56)
                // There are two of these calls, one for each box this branch opened, inner box
                // first; the kind 18 and row branches each make one, matching their single layout.
                A0.C_2.x(composerImpl, false, true, false, false)
                A0.C_2.x(composerImpl, false, true, false, false)
                Unit
            }
            18 -> {
                // Kind 18 draws a single full-size box holding a title and a close image, then
                // body text and a trailing element outside that box.
                receiver as F.u_2
                composer as T.m_2
                val changedFlags = (changed as Number).toInt()
                // Same skip test as kind 3: the bits 0x11 must equal 16 and composer.G() must be
                // true.
                if (((changedFlags and 0x11) == 16) && (composer as T.r_2).G()) {
                    (composer as T.r_2).U()
                } else {
                    val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
                    val composerImpl = composer as T.r_2
                    composerImpl.Z(733328855)
                    val measurePolicy = F.n_2.c(boxAlignment, false, composerImpl)
                    composerImpl.Z(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap: CompositionLocalMap = composerImpl.p()
                    val constructor = A0.k_2.b
                    val content = androidx.compose.ui.layout.a_2.j(fillElement)
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        kotlin.jvm.internal.p_2.q()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    Cc.F_2.x0(composerImpl, measurePolicy, A0.k_2.e)
                    Cc.F_2.x0(composerImpl, localMap, A0.k_2.d)
                    val setKeyHash = A0.k_2.f
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    A0.C_2.w(composerImpl, content, composerImpl, zero, 2058660585)
                    val title = T.t_2.V0(2132019188, composerImpl)
                    val sidePadding = 24f
                    // Title padding is 24, 32, 24, 8, and the title is aligned in the box at
                    // f0.a_2.f; S0.i_2(3) and CheckoutColors.cardTitle set its text options and
                    // style.
                    f3_2.b(title, boxScope.a(androidx.compose.foundation.layout.c_2.s(baseModifier, sidePadding, 32f, sidePadding, 8f), f0.a_2.f), 0L, 0L,
                            null, null, null, 0L, null, S0.i_2(3), 0L, 0, false, 0, 0, null, CheckoutColors.cardTitle, composerImpl, 0,
                            1572864, 65020)
                    val closePainter = T.t_2.E0(2131231648, composerImpl)
                    val closePadding = 16f
                    // closePadding is 16, the value reused for the trailing element after the body
                    // text.
                    val closeModifier = boxScope.a(androidx.compose.foundation.layout.c_2.p(baseModifier, closePadding), f0.a_2.d)
                    composerImpl.Z(-1716138538)
                    val actionChanged = composerImpl.g(onAction)
                    val remembered = composerImpl.P()
                    // rememberCloseAction(21, ...) builds the action only when onAction changed or
                    // the stored value is the sentinel.
                    val action = (if (actionChanged || remembered === empty) ComposerHelpers.rememberCloseAction(21, onAction, composerImpl) else remembered) as () -> Unit
                    composerImpl.t(false)
                    // The action is attached to the close image's modifier through a_2.k, so the
                    // image is the only tappable element in this card.
                    androidx.compose.foundation.a_2.c(closePainter, null,
                            androidx.compose.foundation.a_2.k(closeModifier, false, null, action, 7), null, null, 0.0f, null,
                            composerImpl, 48, 120)
                    // The box is closed before the body text, so the body and the trailing element
                    // follow the box instead of being placed inside it.
                    A0.C_2.x(composerImpl, false, true, false, false)
                    f3_2.b(T.t_2.V0(2132019187, composerImpl),
                            androidx.compose.foundation.layout.c_2.t(baseModifier, sidePadding, 0.0f, sidePadding, sidePadding, 2), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, CheckoutColors.cardBody, composerImpl, 48, 1572864, 65532)
                    // The trailing element uses closePadding (16) as its size argument.
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(baseModifier, closePadding), composerImpl)
                }
                Unit
            }
            else -> {
                // Every kind not handled above ends here, including negative values and values
                // above 22; the receiver must then be a LazyItemScope.
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                composer as T.m_2
                val changedFlags = (changed as Number).toInt()
                // Same skip test as the other drawing branches; when it holds, the row is not
                // rebuilt.
                if (((changedFlags and 0x11) == 16) && (composer as T.r_2).G()) {
                    (composer as T.r_2).U()
                } else {
                    // Padding comes from a dimension resource read through T.t_2.J, so its value
                    // depends on resources rather than a constant here.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.c_2.p(baseModifier,
                            T.t_2.J(2131166092, composer)), null, 3)
                    val composerImpl = composer as T.r_2
                    composerImpl.Z(-1298394705)
                    val actionChanged = composerImpl.g(onAction)
                    val remembered = composerImpl.P()
                    // rememberRowAction(12, ...) is used, with the same change-or-sentinel test as
                    // the other actions.
                    val action = (if (actionChanged || remembered === empty) ComposerHelpers.rememberRowAction(12, onAction, composerImpl) else remembered) as () -> Unit
                    composerImpl.t(false)
                    // The click is attached to the whole padded row before layout, so tapping the
                    // label or the icon triggers the action.
                    val rowModifier = androidx.compose.foundation.a_2.k(paddedModifier, false, null, action, 7)
                    val rowAlignment = f0.a_2.l
                    composerImpl.Z(693286680)
                    // A row measure policy replaces the box policy used in kinds 6 and 18, with
                    // its own group key 693286680.
                    val measurePolicy = i0_2.a(F.i_2.a, rowAlignment, composerImpl)
                    composerImpl.Z(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap: CompositionLocalMap = composerImpl.p()
                    val constructor = A0.k_2.b
                    val content = androidx.compose.ui.layout.a_2.j(rowModifier)
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        kotlin.jvm.internal.p_2.q()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    Cc.F_2.x0(composerImpl, measurePolicy, A0.k_2.e)
                    Cc.F_2.x0(composerImpl, localMap, A0.k_2.d)
                    val setKeyHash = A0.k_2.f
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    A0.C_2.w(composerImpl, content, composerImpl, zero, 2058660585)
                    val label = T.t_2.V0(2132019142, composerImpl)
                    val bodyTypography = TypographyTheme.body
                    val labelColor = ThemeColors.secondary
                    f3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            H0.E_2.a(3, 16740350, labelColor, 0L, 0L, 0L, null, bodyTypography, null, null, null, S0.j_2.c), composerImpl, 0, 0,
                            65534)
                    val iconSizeModifier = androidx.compose.foundation.layout.d_2.l(baseModifier, 24f)
                    val iconAlignment = f0.a_2.k
                    // The 24 icon is aligned vertically within the row through
                    // VerticalAlignElement, using f0.a_2.k.
                    val iconModifier = iconSizeModifier.c(VerticalAlignElement(iconAlignment))
                    u0_2.a(T.t_2.E0(2131231642, composerImpl), null, iconModifier, labelColor, composerImpl, 3120, 0)
                    A0.C_2.x(composerImpl, false, true, false, false)
                }
                // Drawing branches return Unit whether the body ran or was skipped, so only the
                // clickable kinds return a modifier.
                Unit
            }
        }
    }
}
