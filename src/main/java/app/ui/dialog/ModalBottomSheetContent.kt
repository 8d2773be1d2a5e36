/*
 * Builds the body of one of two bottom sheets by emitting calls into a composer. The body is a
 * vertical container of spacers and texts, a button wired to onConfirm, and a boxed text whose
 * click action is built from onDismiss. invoke is the untyped entry point: it casts its arguments
 * and hands them to content, which does all the work. Both branches of content emit the same steps
 * in the same order. They differ in string resource numbers, the button content object, one group
 * key, the first argument to e0_2.p and the layout of the description text.
 */
package app.ui.dialog

import f0.c
import A0.C_2

import Cc.F_2

import F.t_2
import F.u_2

import R.O_2
import R.f3_2

import T.m_2
import T.r_2
import T0.K

import androidx.compose.foundation.layout.HorizontalAlignElement

import app.ui.button.AppButton
import app.ui.base.InsetsValues
import app.theme.CheckoutColors
import theme.ThemeColors

import f0.l_2

import kotlin.jvm.internal.p_2

import l0.L_2
import l0.s_2

import p.e0_2

import tc.n_2

/**
 * Content of the modal bottom sheets: a title, a description, a filled button and a
 * text action below it. [kind] 0 selects the first sheet, any other value the second.
 */
class ModalBottomSheetContent(
    val onConfirm: () -> Unit,
    val density: androidx.compose.ui.unit.Density,
    val onDismiss: () -> Unit,
    val sheetState: InsetsValues,
    val kind: Int,
) : n_2<Any?, Any?, Any?, Any?> {
    /**
     * Each argument is cast to its expected type, so a caller passing anything else gets a
     * ClassCastException. changed may be any Number and is truncated to Int.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        content(
            scope as u_2,
            composer as m_2,
            (changed as Number).toInt(),
        )

    /**
     * Returns nothing. All output goes into composer, and the early return leaves the composer
     * untouched.
     */
    fun content(scope: u_2, composer: m_2, changed: Int) {
        // These values are read once and shared by both branches. fillMax is the base that every
        // spacer and child modifier below is built from.
        val zero = 0
        val fillMax = l_2.b
        val start = f0.a_2.o
        val horizontal = f0.a_2.f
        val columnScope = androidx.compose.foundation.layout.a_2.a
        val center = f0.a_2.b
        val emptyMarker = T.l_2.b
        val rectangle = L_2.a

        // kind is not range-checked: 0 takes the first branch, and any other value, negative
        // included, takes the second.
        when (kind) {
            // The skip test masks changed with 0x11. For example, changed 16 gives 16 and reaches
            // the G() check; 17 gives 17 and 0 gives 0, and both render unconditionally.
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16) {
                    // U() is called and the branch exits only when G() also returns true;
                    // otherwise rendering continues with the same composer.
                    val skipping = composer as r_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val composerImpl = composer as r_2
                composerImpl.Z(-483455358)
                val sheetState2 = t_2.a(F.i_2.c, start, composerImpl)
                composerImpl.Z(-1323940314)
                // The key is captured before the node is emitted. It is compared against P()
                // afterwards to decide whether e0_2.A must run.
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.p()
                val nodeFactory = A0.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(fillMax)
                // Computed once and reused for the inner box further down, so the second node does
                // not re-check composerImpl.a.
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                // If the applier check fails, p_2.q() runs and then a NullPointerException is
                // thrown, so nothing after this is emitted.
                if (!validApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // O decides between creating a node with nodeFactory via o and calling n0; the
                // inner box repeats the same choice.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.k_2.e
                // The measure policy and then the locals are applied through F_2.x0, each with its
                // matching A0.k_2 value read just above.
                F_2.x0(composerImpl, sheetState2, setMeasurePolicy)
                val setLocals = A0.k_2.d
                F_2.x0(composerImpl, columnLocals, setLocals)
                val setCompositeKey = A0.k_2.f
                // e0_2.A runs when O is true or when P() no longer equals the key captured before
                // the node.
                if (composerImpl.O || composerImpl.P() != columnKey) {
                    e0_2.A(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                // Passes the fillMax-derived columnContent with zero and a fixed key; the inner
                // box later calls C_2.w the same way.
                C_2.w(composerImpl, columnContent, composerImpl, zero, 2058660585)
                // The gaps between items here are 40, 8 and 24 in order. The second branch uses
                // 40, 8 and 40 instead.
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, 40f),
                    composerImpl,
                )
                // Only the resource number and the style are set; every other argument is null, 0
                // or false, with 1572864 and 65534 as the trailing flags.
                f3_2.b(
                    T.t_2.V0(2132018808, composerImpl),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    CheckoutColors.titleStyle,
                    composerImpl,
                    0,
                    1572864,
                    65534,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, 8f),
                    composerImpl,
                )
                f3_2.b(
                    T.t_2.V0(2132018804, composerImpl),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    CheckoutColors.bodyStyle,
                    composerImpl,
                    0,
                    1572864,
                    65534,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, 24f),
                    composerImpl,
                )
                // 16f also sizes the spacer after the button, so changing it moves both.
                val sidePadding = 16f
                val fillMax2 = androidx.compose.foundation.layout.c_2.r(
                    fillMax,
                    sidePadding,
                    0.0f,
                    2,
                )
                // 44f is applied through d_2.b to both the button and the box holding the text
                // action, keeping them the same height.
                val buttonHeight = 44f
                val height = androidx.compose.foundation.layout.d_2.b(
                    fillMax2,
                    buttonHeight,
                    1,
                )
                val fillMax3 = androidx.compose.foundation.layout.d_2.a
                val fillMax4 = height.c(fillMax3)
                val vertical = M.g_2.b(20)
                // Only the first colour comes from ThemeColors.buttonBackground; the other three
                // are passed as 0L.
                val colors2 = O_2.a(
                    ThemeColors.buttonBackground,
                    0L,
                    0L,
                    0L,
                    composerImpl,
                    14,
                )
                val buttonContent = FirstSheetButtonContent.content
                // onConfirm goes straight into AppButton.render. Only onDismiss passes through the
                // composer-cached action built further down.
                AppButton.render(
                    onConfirm,
                    fillMax4,
                    false,
                    vertical,
                    colors2,
                    null,
                    null,
                    null,
                    null,
                    buttonContent,
                    composerImpl,
                    805306416,
                    484,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, sidePadding),
                    composerImpl,
                )
                // sheetState.bottom, converted through density.K, is the only place sheetState or
                // density is read. It is passed to c_2.t together with three zeros before the 44f
                // height is applied.
                val shadow = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.c_2.t(
                            fillMax,
                            0.0f,
                            0.0f,
                            0.0f,
                            density.K(sheetState.bottom),
                            7,
                        ),
                        buttonHeight,
                        1,
                    ).c(fillMax3),
                    s_2.f,
                    rectangle,
                )
                // Each branch uses its own group key here; the other keys are the same in both.
                composerImpl.Z(-1452282220)
                // The action is rebuilt through e0_2.p when g(onDismiss) returns true or the
                // stored value is emptyMarker; otherwise the stored object is reused. If the
                // stored object is not a () -> Unit, the cast throws ClassCastException.
                val shapeData = composerImpl.g(onDismiss)
                val boxImpl = composerImpl.P()
                val clickAction = (if (shapeData || boxImpl === emptyMarker) {
                    e0_2.p(0, onDismiss, composerImpl)
                } else {
                    boxImpl
                }) as () -> Unit
                composerImpl.t(false)
                // clickAction is attached to the shadow chain through a_2.k, which is the only
                // route by which onDismiss reaches the layout.
                val modifierLocal = androidx.compose.foundation.a_2.k(
                    shadow,
                    false,
                    null,
                    clickAction,
                    7,
                ).c(HorizontalAlignElement(start))
                composerImpl.Z(733328855)
                // The inner box repeats the container steps with rect from F.n_2.c(center, …),
                // capturing its own key in offset.
                val rect = F.n_2.c(center, false, composerImpl)
                composerImpl.Z(-1323940314)
                val offset = composerImpl.P
                val modifier = composerImpl.p()
                val fillThreshold = androidx.compose.ui.layout.a_2.j(modifierLocal)
                // Reuses the earlier applier result, so this failure path can only trigger if the
                // first one did.
                if (!validApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                F_2.x0(composerImpl, rect, setMeasurePolicy)
                F_2.x0(composerImpl, modifier, setLocals)
                if (composerImpl.O || composerImpl.P() != offset) {
                    e0_2.A(offset, composerImpl, offset, setCompositeKey)
                }
                C_2.w(composerImpl, fillThreshold, composerImpl, zero, 2058660585)
                // The link text gets its position from columnScope.a with the horizontal value and
                // its colour from ThemeColors.linkText, using flags 384, 0 and 131064.
                val modifier2 = columnScope.a(fillMax, horizontal)
                f3_2.b(
                    T.t_2.V0(2132018806, composerImpl),
                    modifier2,
                    ThemeColors.linkText,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl,
                    384,
                    0,
                    131064,
                )
                // Two identical C_2.x calls follow, one for each of the two nested containers
                // emitted in this branch.
                C_2.x(composerImpl, false, true, false, false)
                C_2.x(composerImpl, false, true, false, false)
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16) {
                    val skipping = composer as r_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // From here the steps mirror the first branch; only the values noted below differ.
                val composerImpl = composer as r_2
                composerImpl.Z(-483455358)
                val sheetState2 = t_2.a(F.i_2.c, start, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.p()
                val nodeFactory = A0.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(fillMax)
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.k_2.e
                F_2.x0(composerImpl, sheetState2, setMeasurePolicy)
                val setLocals = A0.k_2.d
                F_2.x0(composerImpl, columnLocals, setLocals)
                val setCompositeKey = A0.k_2.f
                if (composerImpl.O || composerImpl.P() != columnKey) {
                    e0_2.A(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                C_2.w(composerImpl, columnContent, composerImpl, zero, 2058660585)
                // Reused for the gap before the title and the gap after the description, unlike
                // the 40 and 24 of the first branch.
                val sectionSpacing = 40f
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, sectionSpacing),
                    composerImpl,
                )
                f3_2.b(
                    T.t_2.V0(2132018827, composerImpl),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    CheckoutColors.titleStyle,
                    composerImpl,
                    0,
                    1572864,
                    65534,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, 8f),
                    composerImpl,
                )
                // Unlike the first branch, the description gets c_2.r(fillMax, 56f, 0, 2) and
                // S0.i_2(3), so its trailing flags change to 48, 1572864 and 65020.
                val description = T.t_2.V0(2132018824, composerImpl)
                val bodyStyle = CheckoutColors.bodyStyle
                f3_2.b(
                    description,
                    androidx.compose.foundation.layout.c_2.r(
                        fillMax,
                        56f,
                        0.0f,
                        2,
                    ),
                    0L, 0L, null, null, null, 0L, null,
                    S0.i_2(3),
                    0L, 0, false, 0, 0, null,
                    bodyStyle,
                    composerImpl,
                    48,
                    1572864,
                    65020,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, sectionSpacing),
                    composerImpl,
                )
                val sidePadding = 16f
                val fillMax2 = androidx.compose.foundation.layout.c_2.r(
                    fillMax,
                    sidePadding,
                    0.0f,
                    2,
                )
                val buttonHeight = 44f
                val height = androidx.compose.foundation.layout.d_2.b(
                    fillMax2,
                    buttonHeight,
                    1,
                )
                val fillMax3 = androidx.compose.foundation.layout.d_2.a
                val fillMax4 = height.c(fillMax3)
                val vertical = M.g_2.b(20)
                val colors2 = O_2.a(
                    ThemeColors.buttonBackground,
                    0L,
                    0L,
                    0L,
                    composerImpl,
                    14,
                )
                // This is the only difference in the button call between the two branches;
                // colours, height and flags are the same.
                val buttonContent = SecondSheetButtonContent.content
                AppButton.render(
                    onConfirm,
                    fillMax4,
                    false,
                    vertical,
                    colors2,
                    null,
                    null,
                    null,
                    null,
                    buttonContent,
                    composerImpl,
                    805306416,
                    484,
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(fillMax, sidePadding),
                    composerImpl,
                )
                val shadow = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.c_2.t(
                            fillMax,
                            0.0f,
                            0.0f,
                            0.0f,
                            density.K(sheetState.bottom),
                            7,
                        ),
                        buttonHeight,
                        1,
                    ).c(fillMax3),
                    s_2.f,
                    rectangle,
                )
                // Uses a group key distinct from the first branch's.
                composerImpl.Z(1508779077)
                val shapeData = composerImpl.g(onDismiss)
                val boxImpl = composerImpl.P()
                val clickAction = (if (shapeData || boxImpl === emptyMarker) {
                    // The first argument to e0_2.p is 1 here and 0 in the first branch; onDismiss
                    // is the same.
                    e0_2.p(1, onDismiss, composerImpl)
                } else {
                    boxImpl
                }) as () -> Unit
                composerImpl.t(false)
                val modifierLocal = androidx.compose.foundation.a_2.k(
                    shadow,
                    false,
                    null,
                    clickAction,
                    7,
                ).c(HorizontalAlignElement(start))
                composerImpl.Z(733328855)
                val rect = F.n_2.c(center, false, composerImpl)
                composerImpl.Z(-1323940314)
                val offset = composerImpl.P
                val modifier = composerImpl.p()
                val fillThreshold = androidx.compose.ui.layout.a_2.j(modifierLocal)
                if (!validApplier) {
                    p_2.q()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                F_2.x0(composerImpl, rect, setMeasurePolicy)
                F_2.x0(composerImpl, modifier, setLocals)
                if (composerImpl.O || composerImpl.P() != offset) {
                    e0_2.A(offset, composerImpl, offset, setCompositeKey)
                }
                // Same arguments as the first branch; the C_2.w call is followed by the link text
                // with its own resource number.
                C_2.w(composerImpl, fillThreshold, composerImpl, zero, 2058660585)
                val modifier2 = columnScope.a(fillMax, horizontal)
                f3_2.b(
                    T.t_2.V0(2132018825, composerImpl),
                    modifier2,
                    ThemeColors.linkText,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl,
                    384,
                    0,
                    131064,
                )
                // Closes the two nested containers of the second branch, matching the first
                // branch's closing calls.
                C_2.x(composerImpl, false, true, false, false)
                C_2.x(composerImpl, false, true, false, false)
            }
        }
    }
}
