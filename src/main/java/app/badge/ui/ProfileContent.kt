/*
 * Acts as several Compose content lambdas at once, choosing what to build from the selector fixed
 * at construction. invoke is the single entry point: it casts its three untyped arguments and
 * sends selectors 0 and 5 to renderCard, 1 to an inline navigation-item loop, 2 and 3 to
 * applyComposed, and 4 or any other value to renderMenu, each of which branches on selector again.
 * The fields first, second and third carry a different payload per selector, so a mismatch
 * surfaces as a ClassCastException at the first cast. Callbacks are cached: a value read through
 * P() is reused unless it equals the T.l_2.b sentinel or a compared input changed.
 */
package app.badge.ui

import f0.c
import H0.a
import B0.W0_2
import B0.r0_2
import androidx.compose.foundation.layout.PaddingValues
import F.i0_2
import F.j0_2
import Q5.H1_2
import Q5.a1_2
import R.Z_2
import R.f3_2
import R.k1_2
import R.t1_2
import T.f0_2
import T.h0_2
import T.m1_2
import androidx.compose.runtime.CompositionLocalMap
import android.content.SharedPreferences
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.app.tgtg.model.remote.voucher.VoucherFilterType
import java.util.Currency
import java.util.Locale
import p.e0_2

/**
 * selector picks the behavior and is never reassigned. first, second and third hold whatever the
 * selected branch casts them to: for example Function0, String and String for selector 0, and
 * Function0, BasicVoucher and List for selector 5. The UNCHECKED_CAST suppression covers casts to
 * generic types such as Function0<Unit> and List<C4.e_2>. Their type arguments are not checked at
 * run time, so a wrong element type fails only later, when an element is used.
 */
@Suppress("UNCHECKED_CAST")
class ProfileContent(val selector: Int, val first: Any?, val second: Any?, val third: Any?) :
    tc.n_2<Any?, Any?, Any?, Any?> {

    /**
     * Builds a selector 5 instance with onClose in first, voucher in second and list in third,
     * which is the order renderCard's non-0 branch reads them back in. The parameter order here
     * differs from the field order.
     */
    constructor(voucher: BasicVoucher, onClose: Function0<Unit>, list: List<*>) : this(5, onClose, voucher, list)

    /**
     * Returns modifier passed through a_2.j along with a click value that N5.r_2 builds from the
     * three captured values. Selector 2 reads them as Function0, f0_2 and h0_2. Any other
     * selector, 3 included, reads them as CoroutineScope, h0_2 and A.e_2.
     */
    fun applyComposed(modifier: f0.o_2, composer: T.m_2): f0.o_2 {
        // T.l_2.b is the sentinel that a value fetched from the composer is compared against, to
        // tell an empty slot from a stored value.
        val empty = T.l_2.b
        when (selector) {
            2 -> {
                val composerImpl = composer as T.r_2
                // The value from e0_2.r is used as it is unless it equals the sentinel, in which
                // case A0.C_2.l(composerImpl) supplies one. Either way the result is cast to
                // MutableInteractionSource, so a stored value of another type throws
                // ClassCastException.
                val remembered = e0_2.r(composerImpl, 1587470550, 989922041)
                val interactionSource = (if (remembered == empty) A0.C_2.l(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                // Each branch makes exactly two t(false) calls, one before a_2.j and one after it,
                // and both branches keep that order.
                composerImpl.t(false)
                val result = androidx.compose.foundation.a_2.j(modifier, interactionSource, null, false, null,
                    N5.r_2(first as Function0<Unit>, second as f0_2, third as h0_2), 28)
                composerImpl.t(false)
                return result
            }
            else -> {
                // Same steps as selector 2; only the casts of first, second and third differ. An
                // instance with selector-2 payloads but another selector fails at the
                // CoroutineScope cast before a_2.j is reached.
                val composerImpl = composer as T.r_2
                val remembered = e0_2.r(composerImpl, 1587470550, 989922041)
                val interactionSource = (if (remembered == empty) A0.C_2.l(composerImpl) else remembered) as androidx.compose.foundation.interaction.MutableInteractionSource
                composerImpl.t(false)
                val result = androidx.compose.foundation.a_2.j(modifier, interactionSource, null, false, null,
                    N5.r_2(first as kotlinx.coroutines.CoroutineScope, second as h0_2, third as A.e_2), 28)
                composerImpl.t(false)
                return result
            }
        }
    }

    /**
     * Selector 0 nests a box, a column and two rows and fills them from first (Function0), second
     * (String) and third (String); any other selector builds a column with a header box from first
     * (Function0), second (BasicVoucher) and third (List). Each layout repeats the same steps: Z
     * calls, a policy, reads of P and p(), c0, a node created or reused depending on O, policy,
     * locals and hash pushed through x0 or e0_2.A, and then w. One A0.C_2.x call later closes it,
     * innermost first.
     */
    fun renderCard(scope: F.u_2, composer: T.m_2, changed: Int) {
        val empty = T.l_2.b
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val topStart = f0.a_2.b
        val start = f0.a_2.n
        val modifierCompanion = f0.l_2.b
        when (selector) {
            0 -> {
                // Masking with 0x11 keeps bits 0 and 4, and the test asks for bit 4 set with bit 0
                // clear. For changed = 16, 16 and 17 is 16, so U() runs and the method returns
                // whenever G() is true. For changed = 17 the result is 17, so building always goes
                // ahead.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                val boxModifier = androidx.compose.foundation.layout.d_2.p(fillMaxWidth)
                // The casts come after the skip test, so a skipped pass never checks the payload
                // types.
                val onClose = first as Function0<Unit>
                val name = second as String
                val link = third as String
                val composerImpl = composer as T.r_2
                composerImpl.Z(733328855)
                val boxPolicy = F.n_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                // The property P is read here, before the node is set up, and is compared later
                // with the result of the method P(). These are two different members.
                val boxHash = composerImpl.P
                val boxLocals: CompositionLocalMap = composerImpl.p()
                val constructor = A0.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                // Computed once and reused before the column and both rows, so p_2.q() is called
                // before each of the four layouts when the applier test fails.
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                // O decides between o(constructor), which receives the A0.k_2.b factory, and n0().
                // The same choice recurs for every layout in this file.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.k_2.e
                Cc.F_2.x0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = A0.k_2.d
                Cc.F_2.x0(composerImpl, boxLocals, setLocals)
                val setHash = A0.k_2.f
                // e0_2.A runs when O is true or when P() differs from the P value read at the
                // start of this layout. A matching value on a later pass skips it.
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    e0_2.A(boxHash, composerImpl, boxHash, setHash)
                }
                // w receives the content built from boxModifier. The calls up to the last A0.C_2.x
                // of this branch sit inside this box.
                A0.C_2.w(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // Close icon in the top corner of the card
                val closeModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, T.t_2.J(2131166088, composerImpl)),
                    f0.a_2.d
                )
                // Unlike linkClick below, closeClick is built anew on every pass instead of being
                // stored and compared, so q_2 runs each time this branch does.
                val closeClick = q_2(0, onClose)
                // T.t_2.E combines closeModifier, the B0.t_2.r value and closeClick into the
                // modifier handed to a_2.c for the icon.
                val closeIconModifier = T.t_2.E(closeModifier, B0.t_2.r, closeClick)
                androidx.compose.foundation.a_2.c(T.t_2.E0(2131231648, composerImpl), null, closeIconModifier, null, null,
                    0.0f, null, composerImpl, 48, 120)
                // The column gets fillMaxWidth plus the T.t_2.J(2131166091) value through c_2.p.
                // Both rows below get the T.t_2.J(2131166088) value through c_2.t, the same value
                // the close icon uses.
                val columnModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.d_2.p(fillMaxWidth),
                    T.t_2.J(2131166091, composerImpl)
                )
                composerImpl.Z(-483455358)
                val columnPolicy = F.t_2.a(F.i_2.c, start, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals: CompositionLocalMap = composerImpl.p()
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
                    e0_2.A(columnHash, composerImpl, columnHash, setHash)
                }
                A0.C_2.w(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The title and the name text share textColor from J7.a_2.z but use different
                // fonts: J7.f_2.d here and J7.f_2.h for the name. H0.E_2.a also receives 3 here
                // against 5 for the name.
                val title = T.t_2.V0(2132017227, composerImpl)
                val titleFont = J7.f_2.d
                val textColor = J7.a_2.z
                f3_2.b(title, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    H0.E_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, titleFont, null, null, null, null),
                    composerImpl, 48, 0, 65532)
                val nameRowModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.d_2.p(fillMaxWidth),
                    0.0f, T.t_2.J(2131166088, composerImpl), 0.0f, 0.0f, 13
                )
                composerImpl.Z(693286680)
                val horizontalStart = F.i_2.a
                val top = f0.a_2.k
                val nameRowPolicy = i0_2.a(horizontalStart, top, composerImpl)
                composerImpl.Z(-1323940314)
                val nameRowHash = composerImpl.P
                val nameRowLocals: CompositionLocalMap = composerImpl.p()
                val nameRowContent = androidx.compose.ui.layout.a_2.j(nameRowModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                Cc.F_2.x0(composerImpl, nameRowPolicy, setMeasurePolicy)
                Cc.F_2.x0(composerImpl, nameRowLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != nameRowHash) {
                    e0_2.A(nameRowHash, composerImpl, nameRowHash, setHash)
                }
                A0.C_2.w(composerImpl, nameRowContent, composerImpl, 0, 2058660585)
                val nameIconModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion, 0.0f, 0.0f,
                    T.t_2.J(2131166088, composerImpl), 0.0f, 11)
                val centerVertically = f0.a_2.l
                // The icon and the name text each get their own VerticalAlignElement built from
                // f0.a_2.l. The row policy itself uses f0.a_2.k.
                val alignedNameIcon = nameIconModifier.c(VerticalAlignElement(centerVertically))
                androidx.compose.foundation.a_2.c(T.t_2.E0(2131231074, composerImpl), null, alignedNameIcon, null, null,
                    0.0f, null, composerImpl, 48, 120)
                val nameAlign = VerticalAlignElement(centerVertically)
                val nameTemplate = T.t_2.V0(2132017225, composerImpl)
                // String.format uses the default locale and puts name into the template fetched
                // with V0. A template with two specifiers for the single argument throws
                // MissingFormatArgumentException, and a template with no specifier drops name.
                f3_2.b(String.format(nameTemplate, name), nameAlign, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    H0.E_2.a(5, 16744446, textColor, 0L, 0L, 0L, null, J7.f_2.h, null, null, null, null),
                    composerImpl, 0, 0, 65532)
                // Closes the name row. The link row below is opened with the same Z(693286680)
                // sequence.
                A0.C_2.x(composerImpl, false, true, false, false)
                val linkRowModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.d_2.p(fillMaxWidth),
                    0.0f, T.t_2.J(2131166088, composerImpl), 0.0f, 0.0f, 13
                )
                composerImpl.Z(693286680)
                val linkRowPolicy = i0_2.a(horizontalStart, top, composerImpl)
                composerImpl.Z(-1323940314)
                val linkRowHash = composerImpl.P
                val linkRowLocals: CompositionLocalMap = composerImpl.p()
                val linkRowContent = androidx.compose.ui.layout.a_2.j(linkRowModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                Cc.F_2.x0(composerImpl, linkRowPolicy, setMeasurePolicy)
                Cc.F_2.x0(composerImpl, linkRowLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != linkRowHash) {
                    e0_2.A(linkRowHash, composerImpl, linkRowHash, setHash)
                }
                A0.C_2.w(composerImpl, linkRowContent, composerImpl, 0, 2058660585)
                // Same offset and vertical alignment as the name icon, written as one chain.
                val linkIconModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion, 0.0f, 0.0f,
                    T.t_2.J(2131166088, composerImpl), 0.0f, 11).c(VerticalAlignElement(centerVertically))
                androidx.compose.foundation.a_2.c(T.t_2.E0(2131231075, composerImpl), null, linkIconModifier, null, null,
                    0.0f, null, composerImpl, 48, 120)
                val linkLabel = T.t_2.V0(2132017226, composerImpl)
                val linkColor = J7.a_2.b
                val bold = M0.D_2.h
                val fontSize = T.t_2.g0(16)
                // The link style combines J7.a_2.b, the size from T.t_2.g0(16) and M0.D_2.h.
                val linkStyle = H0.y_2(linkColor, fontSize, bold, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65528)
                // The Z(-747690407) and t(false) pair brackets only the fallback lookup. Only a
                // zero-length link falls back; a link made of spaces is passed on unchanged.
                composerImpl.Z(-747690407)
                // Fall back to the default link when none is given
                val url = if (link.length == 0) T.t_2.V0(2132017722, composerImpl) else link
                composerImpl.t(false)
                // The result of Z8.a_2.L is both what p_2.b draws and a key for the click
                // callback.
                val annotatedLink = Z8.a_2.L(linkLabel, linkStyle, url, composerImpl, 0)
                // uriHandler is looked up with m(r0_2.o) and cast to W0_2 on every pass.
                val uriHandler = composerImpl.m(r0_2.o) as W0_2
                val linkAlign = VerticalAlignElement(centerVertically)
                composerImpl.Z(-747677195)
                // Kotlin's Boolean or does not short-circuit, so both g(annotatedLink) and
                // i(uriHandler) run on every pass, even when the first already reports a change.
                val linkChanged = composerImpl.g(annotatedLink) or composerImpl.i(uriHandler)
                var linkClick = composerImpl.P()
                // e_2(2, ...) rebuilds the callback, and k0 stores it, only when the link or the
                // handler changed or the slot is empty. Otherwise the stored value is reused and
                // cast to Function1.
                if (linkChanged || linkClick == empty) {
                    linkClick = e_2(2, annotatedLink, uriHandler)
                    composerImpl.k0(linkClick)
                }
                val onLinkClick = linkClick as Function1<Any?, Unit>
                composerImpl.t(false)
                kotlin.jvm.internal.p_2.b(annotatedLink, linkAlign, null, false, 0, 0, null, onLinkClick, composerImpl,
                    0, 124)
                // These three calls close the link row, the column and the box, innermost first.
                // Together with the name row's call earlier, each of the four layouts in this
                // branch gets exactly one closing call.
                A0.C_2.x(composerImpl, false, true, false, false)
                A0.C_2.x(composerImpl, false, true, false, false)
                A0.C_2.x(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Same skip test as selector 0.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                val padding = 16f
                // The 16f value is reused below as the header's top offset and as the size of the
                // closing spacer.
                val columnModifier = androidx.compose.foundation.layout.c_2.r(fillMaxWidth, padding, 0.0f, 2)
                // For selector 5, second holds the voucher and first the close callback, as the
                // secondary constructor places them.
                val voucher = second as BasicVoucher
                val onClick = first as Function0<Unit>
                val list = third as List<*>
                val composerImpl = composer as T.r_2
                composerImpl.Z(-483455358)
                val columnPolicy = F.t_2.a(F.i_2.c, start, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals: CompositionLocalMap = composerImpl.p()
                val constructor = A0.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                // Same applier check as in selector 0, computed once and reused before the header
                // box.
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.k_2.e
                Cc.F_2.x0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = A0.k_2.d
                Cc.F_2.x0(composerImpl, columnLocals, setLocals)
                val setHash = A0.k_2.f
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    e0_2.A(columnHash, composerImpl, columnHash, setHash)
                }
                A0.C_2.w(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The header box sits inside the column. Its title is aligned with f0.a_2.f and
                // its close icon with f0.a_2.g.
                val headerModifier = androidx.compose.foundation.layout.c_2.t(fillMaxWidth, 0.0f, padding, 0.0f, 0.0f, 13)
                composerImpl.Z(733328855)
                val headerPolicy = F.n_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val headerHash = composerImpl.P
                val headerLocals: CompositionLocalMap = composerImpl.p()
                val headerContent = androidx.compose.ui.layout.a_2.j(headerModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                Cc.F_2.x0(composerImpl, headerPolicy, setMeasurePolicy)
                Cc.F_2.x0(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != headerHash) {
                    e0_2.A(headerHash, composerImpl, headerHash, setHash)
                }
                A0.C_2.w(composerImpl, headerContent, composerImpl, 0, 2058660585)
                val title = T.t_2.V0(2132019378, composerImpl)
                val titleStyle = J7.b_2.q
                // Unlike selector 0, the title style comes straight from J7.b_2.q and not from an
                // H0.E_2.a call.
                f3_2.b(title, boxScope.a(modifierCompanion, f0.a_2.f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 0, 1572864, 65532)
                val closeIcon = T.t_2.E0(2131231648, composerImpl)
                val closeDescription = T.t_2.V0(2132019339, composerImpl)
                val closeModifier = boxScope.a(modifierCompanion, f0.a_2.g)
                composerImpl.Z(-1420744902)
                // onCloseClick is keyed on onClick alone. e0_2.p(15, onClick, composerImpl) runs
                // when onClick changed or the slot is empty, and it receives composerImpl itself,
                // so no k0 call appears here.
                val closeChanged = composerImpl.g(onClick)
                val rememberedClose = composerImpl.P()
                val onCloseClick = (if (closeChanged || rememberedClose == empty) e0_2.p(15, onClick, composerImpl)
                    else rememberedClose) as Function0<Unit>
                composerImpl.t(false)
                // a_2.k wraps closeModifier with onCloseClick. Here a description string is passed
                // where selector 0's icon passes null.
                androidx.compose.foundation.a_2.c(closeIcon, closeDescription,
                    androidx.compose.foundation.a_2.k(closeModifier, false, null, onCloseClick, 7), null, null, 0.0f, null,
                    composerImpl, 0, 120)
                A0.C_2.x(composerImpl, false, true, false, false)
                // The 8f value sets the gap between blocks; each gap is made with c_2.c around a
                // d_2.l modifier.
                val spacing = 8f
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing),
                    composerImpl)
                // A null shortDescription skips both its text and its spacer, so the gap above the
                // validity title stays one 8f spacer and does not become two.
                val shortDescription = voucher.shortDescription
                // The Z(1482450591) group is opened and closed whether or not shortDescription is
                // shown.
                composerImpl.Z(1482450591)
                if (shortDescription != null) {
                    f3_2.b(shortDescription, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 0, 0, 131070)
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing), composerImpl)
                }
                composerImpl.t(false)
                val validityTitle = T.t_2.V0(2132019375, composerImpl)
                val bodyStyle = J7.b_2.A
                f3_2.b(validityTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composerImpl, 0, 1572864, 65534)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing),
                    composerImpl)
                when (voucher) {
                    is CountryBasedVoucher -> {
                        composerImpl.Z(-1288185047)
                        // A null countryId leaves the area under the validity title empty.
                        // Locale("", countryId).displayCountry gives the country name in the
                        // default locale; for example "FR" yields "France" under an English
                        // default. A code Java has no name for comes back unchanged, and the
                        // result is formatted into W0's string.
                        val countryId = voucher.countryId
                        if (countryId != null) {
                            f3_2.b(
                                T.t_2.W0(2132019376, arrayOf<Any?>(Locale("", countryId).displayCountry), composerImpl),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 0, 0, 131070)
                        }
                        composerImpl.t(false)
                    }
                    is CurrencyBasedVoucher -> {
                        composerImpl.Z(-1287738957)
                        // A null amount or a null currency shows nothing. Currency.getInstance
                        // accepts only ISO 4217 codes and throws IllegalArgumentException for any
                        // other string. displayName uses the default locale; for example "EUR"
                        // gives "Euro" under an English default.
                        val originalAmount: Price? = voucher.originalAmount
                        val currency: String? = if (originalAmount != null) originalAmount.currency else null
                        if (currency != null) {
                            f3_2.b(
                                T.t_2.W0(2132019376, arrayOf<Any?>(Currency.getInstance(currency).displayName),
                                    composerImpl),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 0, 0, 131070)
                        }
                        composerImpl.t(false)
                    }
                    else -> {
                        // Any BasicVoucher that is neither CountryBasedVoucher nor
                        // CurrencyBasedVoucher ends the pass with NoWhenBranchMatchedException.
                        // t(false) runs before the throw, so the Z(1482464833) opened here is
                        // closed first.
                        composerImpl.Z(1482464833)
                        composerImpl.t(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing),
                    composerImpl)
                // A null filter type or a null filterString skips this whole block, including the
                // list.
                val storeVoucherFilterType: VoucherFilterType? = voucher.storeVoucherFilterType
                val filterString: Number? = if (storeVoucherFilterType != null) storeVoucherFilterType.filterString else null
                composerImpl.Z(1482498730)
                if (filterString != null) {
                    // The number is truncated to Int and used as the id for V0. Only a non-zero
                    // value passes the check below.
                    val filterRes = filterString.toInt()
                    // A zero resource id means there is nothing to show
                    if (filterRes != 0) {
                        f3_2.b(T.t_2.V0(filterRes, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composerImpl, 0, 1572864, 65534)
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing), composerImpl)
                        composerImpl.Z(-1420682728)
                        // The content callback from D4.b_2(2, list) is keyed on list alone through
                        // i(list) and stored with k0. It is the only non-default content argument
                        // given to G.l_2.a.
                        val listChanged = composerImpl.i(list)
                        var listContent = composerImpl.P()
                        if (listChanged || listContent == empty) {
                            listContent = D4.b_2(2, list)
                            composerImpl.k0(listContent)
                        }
                        val listContentBlock = listContent as Function1<Any?, Unit>
                        composerImpl.t(false)
                        G.l_2.a(null, null, null, false, null, null, null, false, listContentBlock, composerImpl, 0, 255)
                    }
                }
                // Closes the Z(1482498730) group opened before the null check, on every path.
                composerImpl.t(false)
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.d_2.l(modifierCompanion, padding),
                    composerImpl)
                // Closes the column. The header box was closed earlier, so each of the two layouts
                // in this branch gets one closing call.
                A0.C_2.x(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Selector 4 makes a single G.l_2.a call fed by a cached content callback built from first
     * (List), second (H6.h_2) and third (Function1). Any other selector builds a box and a column
     * of section titles, rows and a final button from first (Function1), second (W6.f_2) and third
     * (h0_2). Both branches start from a modifier built from J7.a_2.G, l0.L_2.a and the incoming
     * values.
     */
    fun renderMenu(values: PaddingValues, composer: T.m_2, changed: Int) {
        val centerHorizontally = f0.a_2.o
        val empty = T.l_2.b
        val modifierCompanion = f0.l_2.b
        val rectangle = l0.L_2.a
        when (selector) {
            4 -> {
                // The flags are completed first: when bits 1 and 2 of changed are both clear, 4 is
                // added if g(values) is true and 2 otherwise. The pass can then be skipped when
                // the result masked with 0x13 equals 18. For example, changed = 16 with g false
                // gives 18, and 18 and 19 is 18, so G() decides. With g true it gives 20, and 20
                // and 19 is 16, so the branch always builds.
                if (((if ((changed and 6) == 0) changed or (if ((composer as T.r_2).g(values)) 4 else 2) else changed)
                        and 0x13) == 18
                ) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val listModifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.a_2.e(modifierCompanion, J7.a_2.G, rectangle), values
                    ).c(androidx.compose.foundation.layout.d_2.c)
                )
                val composerImpl = composer as T.r_2
                composerImpl.Z(-870348396)
                // list and handler are compared with i and onClick with g. The three results are
                // combined with the non-short-circuit or, so every check runs on every pass.
                val list = first as List<*>
                val listChanged = composerImpl.i(list)
                val handler = second as H6.h_2
                val handlerChanged = listChanged or composerImpl.i(handler)
                val onClick = third as Function1<Any?, Unit>
                val anyChanged = handlerChanged or composerImpl.g(onClick)
                var content = composerImpl.P()
                // v5.i_2(6, list, handler, onClick) is built and stored with k0 only when one of
                // the three changed or the slot is empty.
                if (anyChanged || content == empty) {
                    content = v5.i_2(6, list, handler, onClick)
                    composerImpl.k0(content)
                }
                val contentBlock = content as Function1<Any?, Unit>
                composerImpl.t(false)
                // Besides the content, only listModifier and centerHorizontally are non-default
                // arguments.
                G.l_2.a(listModifier, null, null, false, null, centerHorizontally, null, false, contentBlock, composerImpl,
                    196608, 222)
                return
            }
            else -> {
                // Same flag completion and skip test as selector 4.
                if (((if ((changed and 6) == 0) changed or (if ((composer as T.r_2).g(values)) 4 else 2) else changed)
                        and 0x13) == 18
                ) {
                    val composerImpl = composer as T.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val background = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.a_2.e(modifierCompanion, J7.a_2.G, rectangle), values
                )
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                // boxModifier adds fillMaxWidth, then d_2.c with 1.0f, to the background modifier
                // before c_2.l.
                val boxModifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.d_2.c(background.c(fillMaxWidth), 1.0f)
                )
                // This branch serves every selector except 4. Through invoke that means values
                // outside 0 to 5, which must carry a Function1, a W6.f_2 and an h0_2.
                val onNavigate = first as Function1<Any?, Unit>
                val viewModel = second as W6.f_2
                val buttonState = third as h0_2
                val composerImpl = composer as T.r_2
                composerImpl.Z(733328855)
                val boxPolicy = F.n_2.c(f0.a_2.b, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals: CompositionLocalMap = composerImpl.p()
                val constructor = A0.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    kotlin.jvm.internal.p_2.q()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.k_2.e
                Cc.F_2.x0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = A0.k_2.d
                Cc.F_2.x0(composerImpl, boxLocals, setLocals)
                val setHash = A0.k_2.f
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    e0_2.A(boxHash, composerImpl, boxHash, setHash)
                }
                A0.C_2.w(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The column is offset by the T.t_2.J(2131166091) value through c_2.r, and a_2.n
                // combines it with the value a_2.l returns for this composer.
                val columnModifier = androidx.compose.foundation.a_2.n(
                    androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.c_2.r(modifierCompanion, T.t_2.J(2131166091, composerImpl),
                            0.0f, 2).c(fillMaxWidth)
                    ),
                    androidx.compose.foundation.a_2.l(composerImpl)
                )
                composerImpl.Z(-483455358)
                val columnPolicy = F.t_2.a(F.i_2.c, f0.a_2.n, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals: CompositionLocalMap = composerImpl.p()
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
                    e0_2.A(columnHash, composerImpl, columnHash, setHash)
                }
                A0.C_2.w(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // Each of the four section titles gets a top offset from T.t_2.J(2131166092) and
                // the same H0.E_2.a style built from sectionColor and sectionFont.
                val firstSectionModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion, 0.0f,
                    T.t_2.J(2131166092, composerImpl), 0.0f, 0.0f, 13)
                val firstSectionTitle = T.t_2.V0(2132019057, composerImpl)
                val sectionFont = J7.f_2.n
                val sectionColor = J7.a_2.A
                f3_2.b(firstSectionTitle, firstSectionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, H0.E_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionFont, null, null, null, null),
                    composerImpl, 0, 0, 65532)
                // Each row repeats four steps: open a Z group, compare onNavigate with g, rebuild
                // E4.f_2(n, onNavigate) and store it with k0 only on a change or an empty slot,
                // then call t(false) and pass the callback to Y7.l_2.f. The n values are 3, 9, 10,
                // 11, 12, 13, 14, 15, 16, 4, 5, 6, 7 and 8, in drawing order.
                composerImpl.Z(-22060558)
                val changed3 = composerImpl.g(onNavigate)
                var rowClick3 = composerImpl.P()
                if (changed3 || rowClick3 == empty) {
                    rowClick3 = E4.f_2(3, onNavigate)
                    composerImpl.k0(rowClick3)
                }
                val onRowClick3 = rowClick3 as Function0<Unit>
                composerImpl.t(false)
                // The plain rows pass false and 9 where the rewards row passes highlighted and 1.
                Y7.l_2.f(null, 2132019043, 2131231618, false, onRowClick3, composerImpl, 0, 9)
                composerImpl.Z(-22049230)
                val changed9 = composerImpl.g(onNavigate)
                var rowClick9 = composerImpl.P()
                if (changed9 || rowClick9 == empty) {
                    rowClick9 = E4.f_2(9, onNavigate)
                    composerImpl.k0(rowClick9)
                }
                val onRowClick9 = rowClick9 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019055, 2131231653, false, onRowClick9, composerImpl, 0, 9)
                composerImpl.Z(-22037877)
                val changed10 = composerImpl.g(onNavigate)
                var rowClick10 = composerImpl.P()
                if (changed10 || rowClick10 == empty) {
                    rowClick10 = E4.f_2(10, onNavigate)
                    composerImpl.k0(rowClick10)
                }
                val onRowClick10 = rowClick10 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019061, 2131231621, false, onRowClick10, composerImpl, 0, 9)
                composerImpl.Z(-22031880)
                // The rewards row exists only when viewModel.b.l() returns true. The Z(-22031880)
                // group, which the t(false) after the block closes, is entered either way.
                if (viewModel.b.l()) {
                    composerImpl.Z(-22030420)
                    // The icon holder is created once from K2.K_2.t0(2131231718). On later passes
                    // it is reused, because nothing is compared before reuse.
                    var iconState = composerImpl.P()
                    if (iconState == empty) {
                        iconState = K2.K_2.t0(2131231718)
                        composerImpl.k0(iconState)
                    }
                    val rewardsIcon = iconState as f0_2
                    composerImpl.t(false)
                    val rewardsManager: a1_2 = viewModel.h
                    // A new Q5.W0_2 is built from viewModel.h on every pass and run through
                    // oa.i_2.v during composition. The result is cast to Boolean, so a non-Boolean
                    // result throws ClassCastException.
                    val rewardsCheck = Q5.W0_2(rewardsManager, null)
                    // Switch to the alternative icon when the check reports true
                    if (oa.i_2.v(kotlin.coroutines.j_2.b, rewardsCheck) as Boolean) {
                        (rewardsIcon as T.W0_2).i(2131231719)
                    }
                    val rewardsIconState = rewardsIcon as T.W0_2
                    // The id read back through h() is the one used for the row. Once i(2131231719)
                    // has been called, nothing in this method sets the holder back.
                    val rewardsIconRes = rewardsIconState.h()
                    // A missing value counts as false. A non-null value of another type throws
                    // ClassCastException at the Boolean? cast.
                    val openedFromRewards = viewModel.a.b("isOpenedFromProfileTorlaNia") as Boolean?
                    val highlighted = if (openedFromRewards != null) openedFromRewards else false
                    composerImpl.Z(-22010251)
                    // The rewards callback is keyed on onNavigate and viewModel only. The holder
                    // goes into k_2(15, ...) without being compared, because it is itself a
                    // remembered object.
                    val rewardsChanged = composerImpl.g(onNavigate) or composerImpl.i(viewModel)
                    var rewardsClick = composerImpl.P()
                    if (rewardsChanged || rewardsClick == empty) {
                        rewardsClick = k_2(15, onNavigate, viewModel, rewardsIconState)
                        composerImpl.k0(rewardsClick)
                    }
                    val onRewardsClick = rewardsClick as Function0<Unit>
                    composerImpl.t(false)
                    Y7.l_2.f(null, 2132019059, rewardsIconRes, highlighted, onRewardsClick, composerImpl, 0, 1)
                }
                composerImpl.t(false)
                composerImpl.Z(-21981072)
                val changed11 = composerImpl.g(onNavigate)
                var rowClick11 = composerImpl.P()
                if (changed11 || rowClick11 == empty) {
                    rowClick11 = E4.f_2(11, onNavigate)
                    composerImpl.k0(rowClick11)
                }
                val onRowClick11 = rowClick11 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019053, 2131231687, false, onRowClick11, composerImpl, 0, 9)
                val secondSectionModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion, 0.0f,
                    T.t_2.J(2131166092, composerImpl), 0.0f, 0.0f, 13)
                f3_2.b(T.t_2.V0(2132019042, composerImpl), secondSectionModifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    H0.E_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionFont, null, null, null, null),
                    composerImpl, 0, 0, 65532)
                composerImpl.Z(-21961645)
                // viewModel.b is held here as userManager, and m() is called again for each
                // condition below instead of being read once.
                val userManager: H1_2 = viewModel.b
                // The referral row appears only when m().mobileUserReferral is non-null. The
                // Z(-21961645) group is closed either way.
                if (userManager.m().mobileUserReferral != null) {
                    composerImpl.Z(-21953191)
                    val changed12 = composerImpl.g(onNavigate)
                    var rowClick12 = composerImpl.P()
                    if (changed12 || rowClick12 == empty) {
                        rowClick12 = E4.f_2(12, onNavigate)
                        composerImpl.k0(rowClick12)
                    }
                    val onRowClick12 = rowClick12 as Function0<Unit>
                    composerImpl.t(false)
                    Y7.l_2.f(null, 2132019049, 2131231678, false, onRowClick12, composerImpl, 0, 9)
                }
                composerImpl.t(false)
                composerImpl.Z(-21940910)
                val changed13 = composerImpl.g(onNavigate)
                var rowClick13 = composerImpl.P()
                if (changed13 || rowClick13 == empty) {
                    rowClick13 = E4.f_2(13, onNavigate)
                    composerImpl.k0(rowClick13)
                }
                val onRowClick13 = rowClick13 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019056, 2131231710, false, onRowClick13, composerImpl, 0, 9)
                composerImpl.Z(-21935646)
                // Row 14 needs both flags false, so a business account or one still to verify its
                // email hides it. For example, isBusiness false with shouldVerifyEmail true makes
                // the test false and skips the row.
                if (!userManager.m().isBusiness && !userManager.m().shouldVerifyEmail) {
                    composerImpl.Z(-21926665)
                    val changed14 = composerImpl.g(onNavigate)
                    var rowClick14 = composerImpl.P()
                    if (changed14 || rowClick14 == empty) {
                        rowClick14 = E4.f_2(14, onNavigate)
                        composerImpl.k0(rowClick14)
                    }
                    val onRowClick14 = rowClick14 as Function0<Unit>
                    composerImpl.t(false)
                    Y7.l_2.f(null, 2132019058, 2131231722, false, onRowClick14, composerImpl, 0, 9)
                }
                composerImpl.t(false)
                composerImpl.Z(-21920557)
                // Row 15 appears only for a business account whose stored isBusinessMode flag is
                // false. getBoolean returns the false default when the key is absent, so a
                // business user with no stored flag sees the row.
                if (userManager.m().isBusiness) {
                    val settings: SharedPreferences = m7.e_2.a
                    if (!settings.getBoolean("isBusinessMode", false)) {
                        composerImpl.Z(-21912072)
                        val changed15 = composerImpl.g(onNavigate)
                        var rowClick15 = composerImpl.P()
                        if (changed15 || rowClick15 == empty) {
                            rowClick15 = E4.f_2(15, onNavigate)
                            composerImpl.k0(rowClick15)
                        }
                        val onRowClick15 = rowClick15 as Function0<Unit>
                        composerImpl.t(false)
                        Y7.l_2.f(null, 2132019044, 2131231723, false, onRowClick15, composerImpl, 0, 9)
                    }
                }
                composerImpl.t(false)
                val thirdSectionModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion, 0.0f,
                    T.t_2.J(2131166092, composerImpl), 0.0f, 0.0f, 13)
                f3_2.b(T.t_2.V0(2132019060, composerImpl), thirdSectionModifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    H0.E_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionFont, null, null, null, null),
                    composerImpl, 0, 0, 65532)
                composerImpl.Z(-21885710)
                val changed16 = composerImpl.g(onNavigate)
                var rowClick16 = composerImpl.P()
                if (changed16 || rowClick16 == empty) {
                    rowClick16 = E4.f_2(16, onNavigate)
                    composerImpl.k0(rowClick16)
                }
                val onRowClick16 = rowClick16 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019046, 2131231670, false, onRowClick16, composerImpl, 0, 9)
                composerImpl.Z(-21874514)
                val changed4 = composerImpl.g(onNavigate)
                var rowClick4 = composerImpl.P()
                if (changed4 || rowClick4 == empty) {
                    rowClick4 = E4.f_2(4, onNavigate)
                    composerImpl.k0(rowClick4)
                }
                val onRowClick4 = rowClick4 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019048, 2131231669, false, onRowClick4, composerImpl, 0, 9)
                composerImpl.Z(-21863668)
                val changed5 = composerImpl.g(onNavigate)
                var rowClick5 = composerImpl.P()
                if (changed5 || rowClick5 == empty) {
                    rowClick5 = E4.f_2(5, onNavigate)
                    composerImpl.k0(rowClick5)
                }
                val onRowClick5 = rowClick5 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019050, 2131231679, false, onRowClick5, composerImpl, 0, 9)
                val fourthSectionModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion, 0.0f,
                    T.t_2.J(2131166092, composerImpl), 0.0f, 0.0f, 13)
                f3_2.b(T.t_2.V0(2132019054, composerImpl), fourthSectionModifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    H0.E_2.a(5, 16744446, sectionColor, 0L, 0L, 0L, null, sectionFont, null, null, null, null),
                    composerImpl, 0, 0, 65532)
                composerImpl.Z(-21838640)
                val changed6 = composerImpl.g(onNavigate)
                var rowClick6 = composerImpl.P()
                if (changed6 || rowClick6 == empty) {
                    rowClick6 = E4.f_2(6, onNavigate)
                    composerImpl.k0(rowClick6)
                }
                val onRowClick6 = rowClick6 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019047, 2131231671, false, onRowClick6, composerImpl, 0, 9)
                composerImpl.Z(-21828057)
                val changed7 = composerImpl.g(onNavigate)
                var rowClick7 = composerImpl.P()
                if (changed7 || rowClick7 == empty) {
                    rowClick7 = E4.f_2(7, onNavigate)
                    composerImpl.k0(rowClick7)
                }
                val onRowClick7 = rowClick7 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019041, 2131231627, false, onRowClick7, composerImpl, 0, 9)
                composerImpl.Z(-21817688)
                val changed8 = composerImpl.g(onNavigate)
                var rowClick8 = composerImpl.P()
                if (changed8 || rowClick8 == empty) {
                    rowClick8 = E4.f_2(8, onNavigate)
                    composerImpl.k0(rowClick8)
                }
                val onRowClick8 = rowClick8 as Function0<Unit>
                composerImpl.t(false)
                Y7.l_2.f(null, 2132019051, 2131231680, false, onRowClick8, composerImpl, 0, 9)
                // The button is centered with HorizontalAlignElement, spans the width and is
                // offset by the T.t_2.J(2131166091) value.
                val buttonModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion, 0.0f,
                    T.t_2.J(2131166091, composerImpl), 1)
                    .c(HorizontalAlignElement(centerHorizontally)).c(fillMaxWidth)
                val buttonLabel = T.t_2.V0(2132019052, composerImpl)
                composerImpl.Z(-21798148)
                // W5.u_2(buttonState, 12) is built only while the slot is empty. No input is
                // compared, so later passes keep the first callback even if third held a different
                // buttonState.
                var buttonClick = composerImpl.P()
                if (buttonClick == empty) {
                    buttonClick = W5.u_2(buttonState, 12)
                    composerImpl.k0(buttonClick)
                }
                val onButtonClick = buttonClick as Function0<Unit>
                composerImpl.t(false)
                T9.j_2.x(buttonModifier, buttonLabel, null, false, onButtonClick, composerImpl, 24576, 12)
                // Closes the column and then the box, innermost first.
                A0.C_2.x(composerImpl, false, true, false, false)
                A0.C_2.x(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Casts receiver, composer and changed to what each selector needs. It returns Unit for every
     * selector except 2 and 3, which return the modifier from applyComposed. changed must be a
     * Number for the selectors that read it; selectors 2 and 3 never read it.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (selector) {
            0 -> {
                renderCard(receiver as F.u_2, composer as T.m_2, (changed as Number).toInt())
                return Unit
            }
            1 -> {
                val rowScope = receiver as j0_2
                val composerArg = composer as T.m_2
                val changedFlags = (changed as Number).toInt()
                // Same flag completion as renderMenu, here checked against rowScope. For example,
                // changedFlags = 0 with g false gives dirty = 2, and 2 and 19 is 2, so the items
                // are always emitted.
                val dirty = if ((changedFlags and 6) == 0)
                    changedFlags or (if ((composerArg as T.r_2).g(rowScope)) 4 else 2)
                else changedFlags
                if ((dirty and 0x13) == 18 && (composerArg as T.r_2).G()) {
                    (composerArg as T.r_2).U()
                } else {
                    // first is cast to NavHostController and held as a NavController, whose
                    // currentBackStackEntryFlow supplies the entries.
                    val navController: androidx.navigation.NavController = first as androidx.navigation.NavHostController
                    val composerImpl = composerArg as T.r_2
                    composerImpl.Z(-120375203)
                    val backStackFlow: Fc.b0_2 = navController.currentBackStackEntryFlow
                    var route: String? = null
                    // Cc.F_2.H receives the flow with null in its first extra position. route
                    // stays null when there is no entry or no destination, and then selected is
                    // true only for an item whose a is also null.
                    val backStackState: m1_2 = Cc.F_2.H(backStackFlow, null, null, composerImpl, 2)
                    composerImpl.t(false)
                    val entry = backStackState.value as androidx.navigation.NavBackStackEntry?
                    if (entry != null) {
                        val destination = entry.destination
                        if (destination != null) {
                            route = destination.route
                        }
                    }
                    val items = second as List<C4.e_2>
                    val itemModifier = third as f0.o_2
                    // Items are emitted in list order. An empty list emits nothing but still opens
                    // and closes the Z(-120375203) group above.
                    for (item in items) {
                        val selected = route == item.a
                        // Selected text and icon share the id 2131100542, and unselected ones
                        // share 2131100524. T.t_2.B resolves them again on every iteration.
                        var unselectedTextColor = T.t_2.B(2131100524, composerArg)
                        var selectedTextColor = T.t_2.B(2131100542, composerArg)
                        val unselectedIconColor = T.t_2.B(2131100524, composerArg)
                        var selectedIconColor = T.t_2.B(2131100542, composerArg)
                        val transparent = l0.s_2.c
                        composerImpl.Z(-1618564327)
                        // Each color equal to l0.s_2.g is replaced by the matching field of the
                        // defaults from R.j0_2.g. indicatorColor takes l0.s_2.c unless that also
                        // equals l0.s_2.g.
                        val unspecified = l0.s_2.g
                        // Colors left unspecified fall back to the theme defaults
                        val defaults: k1_2 = R.j0_2.g(composerImpl.m(R.b0_2.a) as Z_2)
                        if (selectedIconColor == unspecified) {
                            selectedIconColor = defaults.a
                        }
                        if (selectedTextColor == unspecified) {
                            selectedTextColor = defaults.b
                        }
                        val indicatorColor = if (transparent != unspecified) transparent else defaults.c
                        val unselectedIcon = if (unselectedIconColor != unspecified) unselectedIconColor else defaults.d
                        if (unselectedTextColor == unspecified) {
                            unselectedTextColor = defaults.e
                        }
                        // Both disabled colors compare l0.s_2.g with itself, which is never
                        // unequal, so they always come from defaults.f and defaults.g.
                        val disabledIconColor = if (unspecified != unspecified) unspecified else defaults.f
                        val disabledTextColor = if (unspecified != unspecified) unspecified else defaults.g
                        val colors = k1_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIcon,
                            unselectedTextColor, disabledIconColor, disabledTextColor)
                        composerImpl.t(false)
                        composerImpl.Z(-462365257)
                        // d_2(2, navController, item) is keyed on navController via i and item via
                        // g, combined with the non-short-circuit or.
                        val itemChanged = composerImpl.i(navController) or composerImpl.g(item)
                        var itemClick = composerImpl.P()
                        if (itemChanged || itemClick == T.l_2.b) {
                            itemClick = d_2(2, navController, item)
                            composerImpl.k0(itemClick)
                        }
                        val onItemClick = itemClick as Function0<Unit>
                        composerImpl.t(false)
                        // The final flags keep bits 1 to 3 of dirty and add 0x180c00. For dirty =
                        // 2 that gives 0x180c02.
                        t1_2.b(rowScope, selected, onItemClick,
                            S7.g_2.k(composerImpl, -52967492, B4.r_2(1, route, item)), itemModifier, false,
                            S7.g_2.k(composerImpl, 476017279, y4.e_2(item, 1)), false, colors, null, composerImpl,
                            (dirty and 0xe) or 0x180c00, 336)
                    }
                }
                return Unit
            }
            // Selectors 2 and 3 make the same call here. Only applyComposed's internal branch
            // tells them apart, and changed is never read.
            2 -> {
                val modifier = receiver as f0.o_2
                val composerArg = composer as T.m_2
                return applyComposed(modifier, composerArg)
            }
            // Selector 3 takes the non-2 branch of applyComposed, so first, second and third must
            // be CoroutineScope, h0_2 and A.e_2.
            3 -> {
                val modifier = receiver as f0.o_2
                val composerArg = composer as T.m_2
                return applyComposed(modifier, composerArg)
            }
            4 -> {
                renderMenu(receiver as PaddingValues, composer as T.m_2, (changed as Number).toInt())
                return Unit
            }
            // Selector 5 reaches renderCard's non-0 branch, which matches the payload order the
            // secondary constructor sets.
            5 -> {
                renderCard(receiver as F.u_2, composer as T.m_2, (changed as Number).toInt())
                return Unit
            }
            else -> {
                renderMenu(receiver as PaddingValues, composer as T.m_2, (changed as Number).toInt())
                return Unit
            }
        }
    }
}
