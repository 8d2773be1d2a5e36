/*
 * Composes a clickable card: an outer column that holds an image area, a clickable column with
 * title and subtitle texts, and a clickable footer row with a label and an icon. hasImage picks
 * the image area: either a 45-size icon view updated from imageUrl, or a 48-size image loaded from
 * imageUrl between two gaps. The outer column and the text column each derive their click action
 * from onClick, and the footer row derives its action from onFooterClick. Each click action and
 * the icon updater are kept between compositions and rebuilt only when their input changes or
 * their slot is still empty.
 */
package app.order.ui2

import f0.c
import R.f3_2
import T.N0_2
import androidx.compose.foundation.layout.FillElement
import app.theme.CheckoutColors
import app.ui.image.UrlViewUpdater

internal class OrderRedeemCardContent(
  val onClick: () -> Unit,
  val hasImage: Boolean,
  val imageUrl: String?,
  val onFooterClick: () -> Unit,
  val title: String?,
  val subtitle: String?
) : tc.n_2<F.u_2, T.m_2, Int, Unit> {
    /**
     * The body is skipped only when (changed and 0x11) equals 16 and G() is true: changed = 0x10
     * or 0x12 may skip, while 0x11 or 0 always composes.
     */
    override fun invoke(cardScope: F.u_2, composer: T.m_2, changed: Int) {
        // Nothing changed since the last composition: skip the body.
        if ((changed and 0x11) == 16 && (composer as T.r_2).G()) {
            (composer as T.r_2).U()
        } else {
            val companion = f0.l_2.b
            val padding = 16f
            val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.a
            // Starts from companion, applies c_2.p with the 16 padding value, then chains
            // fillModifier; the click handling below is added on top of this chain.
            val modifier = androidx.compose.foundation.layout.c_2.p(companion, padding).c(fillModifier)
            val composerImpl = composer as T.r_2
            composerImpl.Z(1438106669)
            val clickChanged = composerImpl.g(onClick)
            val rememberedClick = composerImpl.P()
            val empty = T.l_2.b
            // Rebuilds the action through p.e0_2.o only when g reports onClick changed or P()
            // returns empty (T.l_2.b); otherwise the object from P() is reused and cast to
            // Function0.
            val clickAction = (if (clickChanged || rememberedClick === empty) p.e0_2.o(13, onClick, composerImpl) else rememberedClick) as Function0<Unit>
            composerImpl.t(false)
            val clickableModifier = androidx.compose.foundation.a_2.k(modifier, false, null, clickAction, 7)
            val alignment = f0.a_2.o

            // Outer column holding the image, the texts and the footer row.
            composerImpl.Z(-483455358)
            val arrangement = F.i_2.c
            // columnPolicy combines the shared arrangement F.i_2.c with alignment f0.a_2.o; the
            // text column reuses the same arrangement with a different alignment.
            val columnPolicy = F.t_2.a(arrangement, alignment, composerImpl)
            composerImpl.Z(-1323940314)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.p()
            val nodeFactory = A0.k_2.b
            val columnContent = androidx.compose.ui.layout.a_2.j(clickableModifier)
            // Nodes are emitted only into an applier of type Applier. Any other applier throws here
            // before a node is created.
            val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                kotlin.jvm.internal.p_2.q()
                throw NullPointerException()
            }
            composerImpl.c0()
            // composerImpl.O chooses between building the node from nodeFactory through o and
            // calling n0 instead; the text column and the footer row repeat this same branch.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = A0.k_2.e
            Cc.F_2.x0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = A0.k_2.d
            Cc.F_2.x0(composerImpl, columnLocals, setLocals)
            val setCompositeKey = A0.k_2.f
            // columnKey, read before the node, is compared with P() here; the key setter runs only
            // when O is set or the two differ, so an unchanged key is not written again.
            if (composerImpl.O || composerImpl.P() != columnKey) {
                p.e0_2.A(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            M3.a_2.v(0, columnContent, N0_2(composerImpl), composerImpl, 2058660585)

            val imageUrl = this.imageUrl
            // true draws an icon view and false draws an image, and imageUrl feeds both branches.
            if (hasImage) {
                composerImpl.Z(682559511)
                // topPadded passes 0, 16, 0 and 8 to c_2.t with 5 as the last argument; the icon
                // modifier then applies 45 through both d_2.h and d_2.k.
                val topPadded = androidx.compose.foundation.layout.c_2.t(companion, 0f, padding, 0f, 8f, 5)
                val iconSize = 45f
                val iconModifier = androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.d_2.h(topPadded, iconSize),
                    iconSize
                )
                val factory = ImageViewFactory
                composerImpl.Z(-1779087425)
                val urlChanged = composerImpl.g(imageUrl)
                var update = composerImpl.P()
                // UrlViewUpdater is rebuilt only when imageUrl changed or the slot is still empty,
                // and is then handed to k0; otherwise the remembered updater is reused.
                if (urlChanged || update === empty) {
                    update = UrlViewUpdater(imageUrl, 3)
                    composerImpl.k0(update)
                }
                val updateBlock = update as Function1<Any?, Unit>
                composerImpl.t(false)
                K2.K_2.a(factory, iconModifier, updateBlock, composerImpl, 48, 0)
                composerImpl.t(false)
            } else {
                composerImpl.Z(683160415)
                // The image sits between two c_2.c calls sized through d_2.l, 16 before it and 8
                // after it.
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(companion, padding), composerImpl)
                val imageModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.ui.draw.a_2.b(companion, M.g_2.a),
                    48f
                )
                val contentScale = y0.k_2.g
                // A null imageUrl is passed on as is; drawable 2131231155 fills both the third and
                // fourth arguments, with contentScale y0.k_2.g and a 48 size.
                y3.u_2.b(
                    imageUrl,
                    imageModifier,
                    T.t_2.E0(2131231155, composerImpl),
                    T.t_2.E0(2131231155, composerImpl),
                    null,
                    contentScale,
                    composerImpl,
                    48,
                    6,
                    64480
                )
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(companion, 8f), composerImpl)
                composerImpl.t(false)
            }

            // Clickable column with title and subtitle.
            val textModifier = androidx.compose.foundation.layout.c_2.t(companion, 0f, 8f, 0f, 0f, 13).c(fillModifier)
            // Same remember pattern as clickAction but in its own slot, so the text column keeps a
            // separate action built from onClick through p.e0_2.o.
            composerImpl.Z(-1779053236)
            val textClickChanged = composerImpl.g(onClick)
            val rememberedTextClick = composerImpl.P()
            val textClickAction = (if (textClickChanged || rememberedTextClick === empty) p.e0_2.o(14, onClick, composerImpl) else rememberedTextClick) as Function0<Unit>
            composerImpl.t(false)
            val textClickable = androidx.compose.foundation.a_2.k(textModifier, false, null, textClickAction, 7)
            composerImpl.Z(-483455358)
            // Only the alignment differs from the outer column: f0.a_2.n instead of f0.a_2.o.
            val textPolicy = F.t_2.a(arrangement, f0.a_2.n, composerImpl)
            composerImpl.Z(-1323940314)
            val textKey = composerImpl.P
            val textLocals = composerImpl.p()
            val textContent = androidx.compose.ui.layout.a_2.j(textClickable)
            // Reuses validApplier from the outer column rather than checking the applier again;
            // the footer row does the same.
            if (!validApplier) {
                kotlin.jvm.internal.p_2.q()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            Cc.F_2.x0(composerImpl, textPolicy, setMeasurePolicy)
            Cc.F_2.x0(composerImpl, textLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != textKey) {
                p.e0_2.A(textKey, composerImpl, textKey, setCompositeKey)
            }
            M3.a_2.v(0, textContent, N0_2(composerImpl), composerImpl, 2058660585)
            // A null title or subtitle is shown as an empty string; both texts use fillModifier
            // and S0.i_2(3), differing only in text and color.
            f3_2.b(
                title ?: "", fillModifier, 0L, 0L, null, null, null, 0L, null, S0.i_2(3), 0L, 0, false, 0, 0, null,
                CheckoutColors.heading, composerImpl, 48, 1572864, 65020
            )
            f3_2.b(
                subtitle ?: "", fillModifier, 0L, 0L, null, null, null, 0L, null, S0.i_2(3), 0L, 0, false, 0, 0, null,
                CheckoutColors.body, composerImpl, 48, 1572864, 65020
            )
            // One A0.C_2.x call with false, true, false, false follows each layout's children:
            // here after the texts, and twice at the end after the footer row.
            A0.C_2.x(composerImpl, false, true, false, false)

            // Clickable footer row with a label and an icon.
            val footerModifier = androidx.compose.foundation.layout.c_2.t(fillModifier, 0f, padding, 0f, 0f, 13)
            composerImpl.Z(-1779030932)
            // onFooterClick is copied into a local before the g check, and this action is keyed on
            // it alone, not on onClick.
            val onFooterClick = this.onFooterClick
            val footerChanged = composerImpl.g(onFooterClick)
            val rememberedFooter = composerImpl.P()
            val footerAction = (if (footerChanged || rememberedFooter === empty) p.e0_2.o(15, onFooterClick, composerImpl) else rememberedFooter) as Function0<Unit>
            composerImpl.t(false)
            // footerModifier starts from fillModifier rather than companion, with 16 as the second
            // c_2.t argument and 13 as the last.
            val footerClickable = androidx.compose.foundation.a_2.k(footerModifier, false, null, footerAction, 7)
            val verticalAlignment = f0.a_2.l
            val horizontalArrangement = F.i_2.e
            composerImpl.Z(693286680)
            // rowPolicy pairs horizontal arrangement F.i_2.e with vertical alignment f0.a_2.l.
            val rowPolicy = F.i0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a_2.j(footerClickable)
            if (!validApplier) {
                kotlin.jvm.internal.p_2.q()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            Cc.F_2.x0(composerImpl, rowPolicy, setMeasurePolicy)
            Cc.F_2.x0(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowKey) {
                p.e0_2.A(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            M3.a_2.v(0, rowContent, N0_2(composerImpl), composerImpl, 2058660585)
            // The label is string resource 2132018842 in CheckoutColors.linkLabel with no
            // modifier, followed by drawable 2131231053 passed to
            // androidx.compose.foundation.a_2.c.
            f3_2.b(
                T.t_2.V0(2132018842, composerImpl), null, 0L, 0L, null, null, null, 0L, null, S0.i_2(3), 0L, 0, false,
                0, 0, null, CheckoutColors.linkLabel, composerImpl, 0, 1572864, 65022
            )
            androidx.compose.foundation.a_2.c(
                T.t_2.E0(2131231053, composerImpl), null, null, null, null, 0f, null, composerImpl, 48, 124
            )
            A0.C_2.x(composerImpl, false, true, false, false)
            A0.C_2.x(composerImpl, false, true, false, false)
        }
    }
}
