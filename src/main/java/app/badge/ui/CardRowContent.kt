/*
 * Lays out a card row through the composer: a row node gets its policy, locals and hash, then an
 * image, a weighted column node holding a title and a body text, and a second image. Both nodes go
 * through the same sequence of composer calls and share the constructor and setters from A0.k_2.
 * The two A0.C_2.x calls end the column and then the row, in reverse order of opening, and where
 * the chevron lands depends on that order.
 */
package app.badge.ui

import f0.c
import H0.a
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import theme.AppColors
import theme.AppTypography

object CardRowContent : tc.n_2<F.u_2, T.m_2, Int, Unit> {
    /** The object itself, by the name the Java holders read. */
    @JvmField
    val instance: CardRowContent = this

    override fun invoke(invocationCount: F.u_2, composer: T.m_2, lastCallBackInfo: Int) {
        if (lastCallBackInfo and 0x11 == 16 && (composer as T.r_2).G()) {
            composer.U()
        } else {
            // Row: leading icon, weighted column with title and body, trailing chevron
            val companion = f0.l_2.b
            val fill = androidx.compose.foundation.layout.d_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.p(fill)
            val composerImpl = composer as T.r_2
            composerImpl.Z(693286680)
            // Row measure policy from F.i_2.a and f0.a_2.k; it is written into the node only after
            // the create-or-reuse branch below.
            val rowPolicy = F.i0_2.a(F.i_2.a, f0.a_2.k, composerImpl)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val constructor = A0.k_2.b
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            // Computed once and reused for the column, since both nodes go through the same
            // composer.
            val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                kotlin.jvm.internal.p_2.q()
            }
            composerImpl.c0()
            // When O is true a new node is made with constructor, otherwise n0() runs; either way
            // this branch must finish before the policy, locals and hash setters run.
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = A0.k_2.e
            Cc.F_2.x0(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = A0.k_2.d
            Cc.F_2.x0(composerImpl, rowLocals, setLocals)
            val setHash = A0.k_2.f
            // The hash setter runs only when O is true or P() differs from rowHash: a stored 5
            // against a current 7 triggers the write, while equal values on a reused node skip it.
            if (composerImpl.O || composerImpl.P() != rowHash) {
                p.e0_2.A(rowHash, composerImpl, rowHash, setHash)
            }
            M3.a_2.v(0, rowContent, T.N0_2(composerImpl), composerImpl, 2058660585)
            val iconModifier = androidx.compose.foundation.layout.c_2.p(companion, T.t_2.J(2131166088, composerImpl))
            val centerVertically = f0.a_2.l
            val alignedIcon = iconModifier.c(VerticalAlignElement(centerVertically))
            androidx.compose.foundation.a_2.c(
                T.t_2.E0(2131231070, composerImpl), null, alignedIcon, null, null, 0.0f, null, composerImpl, 48,
                120
            )
            val columnBase = androidx.compose.foundation.layout.d_2.p(fill)
            if (!(1.0f > 0.0)) {
                val message = p.e0_2.s("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1.0 with fill true gives the column the row width left once the unweighted
            // icon and chevron are measured, so long text narrows the column instead of pushing
            // the chevron out.
            val columnModifier = androidx.compose.foundation.layout.c_2.r(
                columnBase.c(LayoutWeightElement(kotlin.ranges.f_2.d(1.0f, Float.MAX_VALUE), true)),
                0.0f,
                T.t_2.J(2131166088, composerImpl),
                1
            )
            composerImpl.Z(-483455358)
            val columnPolicy = F.t_2.a(F.i_2.c, f0.a_2.n, composerImpl)
            composerImpl.Z(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.p()
            // Same node sequence as the row, reusing its constructor and setters but with the
            // column's own policy, locals and hash.
            val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
            if (!validApplier) {
                kotlin.jvm.internal.p_2.q()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.n0()
            }
            Cc.F_2.x0(composerImpl, columnPolicy, setMeasurePolicy)
            Cc.F_2.x0(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnHash) {
                p.e0_2.A(columnHash, composerImpl, columnHash, setHash)
            }
            M3.a_2.v(0, columnContent, T.N0_2(composerImpl), composerImpl, 2058660585)
            val title = T.t_2.V0(2132017229, composerImpl)
            val titleStyle = AppTypography.titleSmall
            val textColor = AppColors.surface
            R.f3_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                H0.E_2.a(5, 16744446, textColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null),
                composerImpl, 0, 0, 65534
            )
            val bodyModifier = androidx.compose.foundation.layout.c_2.t(
                companion, 0.0f, T.t_2.J(2131166093, composerImpl), 0.0f, 0.0f, 13
            )
            // The last argument, 65532, differs from the title's 65534 only in bit 1, which lines
            // up with this call passing bodyModifier in the second slot where the title passes
            // null.
            R.f3_2.b(
                T.t_2.V0(2132017228, composerImpl), bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                H0.E_2.a(5, 16744446, textColor, 0L, 0L, 0L, null, AppTypography.body, null, null, null, null),
                composerImpl, 0, 0, 65532
            )
            // Ends the column begun above; the chevron is emitted after this, so it lands in the
            // row beside the column instead of under the body text.
            A0.C_2.x(composerImpl, false, true, false, false)
            val chevronModifier = androidx.compose.foundation.layout.c_2.p(companion, T.t_2.J(2131166088, composerImpl))
                .c(VerticalAlignElement(centerVertically))
            androidx.compose.foundation.a_2.c(
                T.t_2.E0(2131231220, composerImpl), null, chevronModifier, null, null, 0.0f, null, composerImpl, 48,
                120
            )
            // Ends the row, mirroring the column's closing call.
            A0.C_2.x(composerImpl, false, true, false, false)
        }
    }
}
