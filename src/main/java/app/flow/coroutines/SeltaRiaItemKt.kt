/*
 * Builds the UI for a SeltaRiaItem. It is a box holding a column with a collapsing ItemViewHeader
 * above a scrolling column of pickup, detail, allergy and info sections, followed by a reserve
 * button, an optional tooltip and an optional LogoAnimation. Header offset, bottom padding, badge
 * visibility, saved amount and availability are held in states created once. These states are
 * handed to a FlashSaleCountdownFunction effect and read back to size and fill the layout. Header
 * height and progress come from a ToolbarState whose offset object is given the scroll position on
 * each pass. The tooltip check and dismissTooltip share a per-user flag in
 * SettingsPrefs.usersettings, keyed by the currentUserId cached on SettingsPrefs.
 */
package app.flow.coroutines

import A0.C_2
import B0.r0_2
import Cc.F_2
import F.G_2
import F.n_2
import kotlinx.coroutines.flow.StateFlow
import T.D_2
import T.N0_2
import T.W0_2
import T.f0_2
import T.h0_2
import T.p1_2
import T.r_2
import T.t_2
import actions.ReserveAction
import com.app.tgtg.model.UserId
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import app.main.nav.DateFormatter
import itemheader.AllergyInfoButton
import itemheader.ItemViewHeader
import iteminfo.ItemInfoSection
import lambdas.ToolbarStateFactory
import layout.invokeContent
import loading.LogoAnimation
import p.e0_2
import pickup.ItemDetailsSection
import pickup.PickupSectionHeaderView
import pickup.intStateOf
import reserve.ReserveButton
import app.data.impact.PreferenceMigrator as SettingsPrefs
import toolbar.ToolbarState
import tooltip.TooltipContent
import units.intPxToDp
import units.pxToDp

/**
 * Lower bound of the toolbar height range. Both bounds pass through density.b0 to form range, and
 * ToolbarStateFactory is rebuilt whenever rangeChanged is true.
 */
@JvmField
val minToolbarHeight: Float = 80f

/**
 * Upper bound paired with minToolbarHeight when range is built.
 */
@JvmField
val maxToolbarHeight: Float = 320f

/**
 * Each parameter from item to trackOnClick owns a 3-bit field in changed, starting at bit 1: item
 * uses bits 1-3, isFeatured 4-6, and so on up to trackOnClick at 28-30. onBackPressed and
 * trackOnClickExpandBanner use bits 1-3 and 4-6 of changed1. composer is cast to r_2 without a
 * check.
 */
fun seltaRiaItemContent(
    item: SeltaRiaItem,
    isFeatured: Boolean,
    showLogoAnimation: Boolean,
    margins: StateFlow<*>,
    onFavoritesClick: () -> Unit,
    startReserve: (SeltaRiaItem) -> Unit,
    goToStoreView: () -> Unit,
    showAllergyInfo: () -> Unit,
    trackEvent: (String, String) -> Unit,
    trackOnClick: (String) -> Unit,
    onBackPressed: () -> Unit,
    trackOnClickExpandBanner: (String, String) -> Unit,
    composer: T.m_2?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as r_2
    composerImpl.a0(469301431)
    // A field the caller left at 0 is filled with one of two values from a composer check, and a
    // nonzero field is kept as passed. For example, changed = 0 with composerImpl.i(item) false
    // gives dirty = 2.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(item)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(isFeatured)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(showLogoAnimation)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(margins)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onFavoritesClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(startReserve)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(goToStoreView)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(showAllergyInfo)) 8388608 else 4194304)
    }
    // trackEvent's field (bits 25-27) gets no bits here and is not tested by the skip check below.
    // trackOnClick fills bits 28-30 with 0x20000000 or 0x10000000.
    val flags = if ((0x30000000 and changed) == 0) dirty or (if (composerImpl.i(trackOnClick)) 536870912 else 268435456) else dirty
    val dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.i(onBackPressed)) 4 else 2)
    } else {
        changed1
    }
    val flags1 = if ((changed1 and 0x30) == 0) dirty1 or (if (composerImpl.i(trackOnClickExpandBanner)) 32 else 16) else dirty1
    // Skip when no parameter changed since the last composition
    if ((flags and 0x10492493) == 273228946 && (flags1 and 0x13) == 18 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val rememberedScope = e0_2.r(composerImpl, 773894976, -492369756)
        val empty = T.l_2.b
        // When the read value is the empty marker, a new holder is built from t_2.F with
        // kotlin.coroutines.j_2.b. Otherwise the stored D_2 is used, and its b field is the scope
        // given to the countdown effect.
        val scopeHolder = if (rememberedScope === empty) C_2.m(t_2.F(kotlin.coroutines.j_2.b, composerImpl), composerImpl) else rememberedScope
        composerImpl.t(false)
        val coroutineScope = (scopeHolder as D_2).b
        composerImpl.t(false)
        val scrollState = androidx.compose.foundation.a_2.l(composerImpl)
        composerImpl.Z(-502025599)
        // Every remembered value below follows one pattern: the value read is kept unless it is
        // the empty marker, or a key check is true. In that case a new object is built and given
        // to composerImpl.k0.
        var headerOffsetValue = composerImpl.P()
        if (headerOffsetValue === empty) {
            // headerOffset and bottomPadding start at 0 and are handed to SeltaRiaItemEffect
            // below, which can change them.
            headerOffsetValue = intStateOf(0)
            composerImpl.k0(headerOffsetValue)
        }
        val headerOffset = headerOffsetValue as f0_2
        var bottomPaddingValue = C_2.n(composerImpl, false, -502023775)
        if (bottomPaddingValue === empty) {
            bottomPaddingValue = intStateOf(0)
            composerImpl.k0(bottomPaddingValue)
        }
        val bottomPadding = bottomPaddingValue as f0_2
        composerImpl.t(false)
        val density = composerImpl.m(r0_2.e) as androidx.compose.ui.unit.Density
        // Both bounds come from density.b0 of the constants above, so range depends on the current
        // Density.
        val range = IntRange(density.b0(minToolbarHeight), density.b0(maxToolbarHeight))
        // Saveable toolbar state, recreated when the height range changes
        composerImpl.Z(-327820590)
        val inputs = arrayOf<Any>()
        val saver = ToolbarState.Saver
        composerImpl.Z(950972248)
        val rangeChanged = composerImpl.i(range)
        var rememberedFactory = composerImpl.P()
        if (rangeChanged || rememberedFactory === empty) {
            rememberedFactory = ToolbarStateFactory(range, 9)
            composerImpl.k0(rememberedFactory)
        }
        val stateFactory = rememberedFactory as Function0<ToolbarState>
        composerImpl.t(false)
        val toolbarState = o9.i_2.h(inputs, saver, stateFactory, composerImpl, 4) as ToolbarState
        composerImpl.t(false)
        val scrollValue = scrollState.a.h()
        // headerModifier and headerProgress below both read offsetState, which is this same
        // toolbarState.offset object.
        toolbarState.offset.i(scrollValue)
        composerImpl.Z(-502014046)
        var showBadgeValue = composerImpl.P()
        val policy = p1_2.a
        if (showBadgeValue === empty) {
            // showBadge starts false and the availability state starts true, so the tooltip starts
            // hidden and ReserveButton starts visible until the effect changes them.
            showBadgeValue = F_2.m0(false, policy)
            composerImpl.k0(showBadgeValue)
        }
        val showBadge = showBadgeValue as h0_2
        var amountSavedValue = C_2.n(composerImpl, false, -502012417)
        if (amountSavedValue === empty) {
            amountSavedValue = F_2.m0("", policy)
            composerImpl.k0(amountSavedValue)
        }
        val amountSaved = amountSavedValue as h0_2
        var availableValue = C_2.n(composerImpl, false, -502010751)
        if (availableValue === empty) {
            availableValue = F_2.m0(true, policy)
            composerImpl.k0(availableValue)
        }
        val isSaleInAvailableState = availableValue as h0_2
        composerImpl.t(false)
        // endMillis is null when pickupInterval or its intervalEnd is null. Otherwise it is
        // whatever DateFormatter.parseMillis returns.
        val intervalEnd = item.pickupInterval?.intervalEnd
        val endMillis = if (intervalEnd != null) {
            DateFormatter.parseMillis(intervalEnd)
        } else {
            null
        }
        val currentTimeMillis = System.currentTimeMillis()
        composerImpl.Z(-502000128)
        // Kotlin's `or` on Booleans evaluates both sides, so every key call runs on each pass. Any
        // true result, or an empty slot, builds a new FlashSaleCountdownFunction sharing the same
        // states.
        val effectKeysChanged = composerImpl.i(item) or composerImpl.g(endMillis) or composerImpl.f(currentTimeMillis) or
            composerImpl.i(coroutineScope) or composerImpl.i(margins)
        var rememberedEffect = composerImpl.P()
        if (effectKeysChanged || rememberedEffect === empty) {
            rememberedEffect = FlashSaleCountdownFunction(
                item, endMillis, currentTimeMillis, isSaleInAvailableState, coroutineScope, amountSaved, showBadge,
                margins, headerOffset, bottomPadding, null
            )
            composerImpl.k0(rememberedEffect)
        }
        val effect = rememberedEffect as Function2<Any?, Any?, Any?>
        composerImpl.t(false)
        t_2.f(item, effect, composerImpl)
        // The first three numeric arguments are zero. The fourth is bottomPadding's current value
        // converted by intPxToDp, so the effect's changes to bottomPadding reach the box.
        val boxModifier = androidx.compose.foundation.layout.c_2.t(
            f0.l_2.b, 0.0f, 0.0f, 0.0f,
            intPxToDp((bottomPadding as W0_2).h(), composerImpl), 7
        )
        composerImpl.Z(733328855)
        val boxPolicy = n_2.c(f0.a_2.b, false, composerImpl)
        composerImpl.Z(-1323940314)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.p()
        val nodeFactory = A0.k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
        // Computed once and reused by all three layout blocks. When it is false,
        // kotlin.jvm.internal.p_2.q() runs before the node setup.
        val validApplier = composerImpl.a is androidx.compose.runtime.Applier<*>
        if (!validApplier) {
            kotlin.jvm.internal.p_2.q()
        }
        composerImpl.c0()
        // The box, the column and the scrolling column each use this sequence: o(nodeFactory) or
        // n0() depending on composerImpl.O, then the measure policy and the locals. The key hash
        // is written only when O is true or the read value differs.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = A0.k_2.e
        F_2.x0(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = A0.k_2.d
        F_2.x0(composerImpl, boxLocals, setLocals)
        val setKeyHash = A0.k_2.f
        if (composerImpl.O || composerImpl.P() != boxKeyHash) {
            e0_2.A(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        invokeContent(0, boxContent, N0_2(composerImpl), composerImpl, 2058660585)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        composerImpl.Z(-483455358)
        val verticalArrangement = F.i_2.c
        val horizontalAlignment = f0.a_2.n
        val columnPolicy = F.t_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.Z(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val columnContent = androidx.compose.ui.layout.a_2.j(fillMaxSize)
        if (!validApplier) {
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
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            e0_2.A(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        invokeContent(0, columnContent, N0_2(composerImpl), composerImpl, 2058660585)
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
        val maxHeight = toolbarState.maxHeight
        val maxHeightPx = maxHeight.toFloat()
        val offsetState = toolbarState.offset
        // This is the unbounded header height. It drops by the offset, so an offset of 100 with
        // maxHeight 320 gives 220 before bounding.
        val visibleHeight = maxHeightPx - offsetState.h()
        val minHeight = toolbarState.minHeight
        // Header shrinks with the scroll offset, kept within the toolbar height range
        val headerModifier = androidx.compose.foundation.layout.d_2.e(
            fillMaxWidth,
            pxToDp(kotlin.ranges.f_2.f(visibleHeight, minHeight.toFloat(), maxHeightPx), composerImpl)
        )
        val isAvailable = isSaleInAvailableState.value
        val headerOffsetDp = intPxToDp((headerOffset as W0_2).h(), composerImpl)
        val maxHeightValue = maxHeight.toFloat()
        // Let v be the same bounded height used in headerModifier; progress is 1 - (maxHeight - v)
        // / heightDelta. v = maxHeight gives 1. With maxHeight 320, v 200 and heightDelta 240, it
        // gives 1 - 120/240 = 0.5.
        val headerProgress = 1 - (maxHeight - kotlin.ranges.f_2.f(maxHeightValue - offsetState.h(), minHeight.toFloat(), maxHeightValue)) / toolbarState.heightDelta
        val amountSavedText = amountSaved.value
        composerImpl.Z(785837643)
        val trackOnClickBits = flags and 0x70000000
        // The action is rebuilt when onFavoritesClick's field (bits 13-15) equals 0x4000 or
        // trackOnClick's field equals 0x20000000, both being the value 4 within their field.
        val favoritesChanged = (if ((flags and 0xe000) == 16384) 1 else 0) or (if (trackOnClickBits == 536870912) 1 else 0)
        var favoritesAction = composerImpl.P()
        if (favoritesChanged != 0 || favoritesAction === empty) {
            // onFavoritesClick and trackOnClick are passed in this order. The address action below
            // passes them the other way round.
            favoritesAction = TrackedClickAction(onFavoritesClick, trackOnClick)
            composerImpl.k0(favoritesAction)
        }
        val onFavorites = favoritesAction as Function0<Unit>
        composerImpl.t(false)
        composerImpl.Z(785843121)
        // onBackPressed's field in changed1 reads 4. Otherwise a stored value is reused when
        // present.
        val backChanged = if ((flags1 and 0xe) == 4) 1 else 0
        val rememberedBack = composerImpl.P()
        val onBack = (if (backChanged == 0 && rememberedBack !== empty) rememberedBack else e0_2.n(5, onBackPressed, composerImpl)) as Function0<Unit>
        composerImpl.t(false)
        // Shifting by 12 moves item's field from bits 1-3 to 13-15 and isFeatured's from 4-6 to
        // 16-18. Shifting changed1 by 24 moves trackOnClickExpandBanner's field from 4-6 to 28-30,
        // which are its slots in ItemViewHeader's own mask.
        val shiftedFlags = flags shl 12
        ItemViewHeader(
            headerModifier, isAvailable, headerOffsetDp, headerProgress, item, isFeatured, amountSavedText, onFavorites,
            onBack, trackOnClickExpandBanner, composerImpl,
            (shiftedFlags and 0xe000) or (shiftedFlags and 0x70000) or ((flags1 shl 24) and 0x70000000), 0
        )
        val scrollModifier = androidx.compose.foundation.a_2.n(C_2.H(fillMaxWidth), scrollState)
        composerImpl.Z(-483455358)
        val scrollPolicy = F.t_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.Z(-1323940314)
        val scrollKeyHash = composerImpl.P
        val scrollLocals = composerImpl.p()
        val scrollContent = androidx.compose.ui.layout.a_2.j(scrollModifier)
        if (!validApplier) {
            kotlin.jvm.internal.p_2.q()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.n0()
        }
        F_2.x0(composerImpl, scrollPolicy, setMeasurePolicy)
        F_2.x0(composerImpl, scrollLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != scrollKeyHash) {
            e0_2.A(scrollKeyHash, composerImpl, scrollKeyHash, setKeyHash)
        }
        invokeContent(0, scrollContent, N0_2(composerImpl), composerImpl, 2058660585)
        // A missing pickupLocation, address or streetAddress falls back to the literal empty
        // string.
        val streetAddress = item.pickupLocation?.address?.streetAddress ?: ""
        composerImpl.Z(-2005336044)
        // The action is rebuilt when trackOnClick's field equals 0x20000000 or goToStoreView's
        // field (bits 19-21) equals 0x100000.
        val addressChanged = (if (trackOnClickBits == 536870912) 1 else 0) or (if ((flags and 0x380000) == 1048576) 1 else 0)
        var addressAction = composerImpl.P()
        if (addressChanged != 0 || addressAction === empty) {
            addressAction = TrackedClickAction(trackOnClick, goToStoreView)
            composerImpl.k0(addressAction)
        }
        val onAddressClick = addressAction as Function0<Unit>
        composerImpl.t(false)
        PickupSectionHeaderView(streetAddress, onAddressClick, composerImpl, 0)
        // Moves item's field from bits 1-3 to bits 4-6, its second-parameter slot in both
        // ItemDetailsSection and ItemInfoSection.
        val itemFlags = (flags shl 3) and 0x70
        ItemDetailsSection(null, item, composerImpl, itemFlags, 1)
        composerImpl.Z(-2005326786)
        // True when showAllergyInfo's field (bits 22-24) equals 0x800000.
        val allergyChanged = if ((flags and 0x1c00000) == 8388608) 1 else 0
        val rememberedAllergy = composerImpl.P()
        val onAllergyClick = (if (allergyChanged != 0 || rememberedAllergy === empty) e0_2.n(6, showAllergyInfo, composerImpl) else rememberedAllergy) as Function0<Unit>
        composerImpl.t(false)
        AllergyInfoButton(onAllergyClick, composerImpl, 0)
        ItemInfoSection(null, item, composerImpl, itemFlags, 1)
        C_2.x(composerImpl, false, true, false, false)
        val buttonModifier = t_2.E(fillMaxWidth, B0.t_2.r, G_2(17))
        // This is the same state the header reads as isAvailable, so the header and the button
        // follow one value.
        val buttonVisible = isSaleInAvailableState.value
        composerImpl.Z(785877808)
        // The action is rebuilt when startReserve's field (bits 16-18) equals 0x20000 or the item
        // check is true.
        val reserveChanged = ((flags and 0x70000) == 131072) or composerImpl.i(item)
        var reserveAction = composerImpl.P()
        if (reserveChanged || reserveAction === empty) {
            reserveAction = ReserveAction(9, startReserve, item)
            composerImpl.k0(reserveAction)
        }
        val onReserveClick = reserveAction as Function0<Unit>
        composerImpl.t(false)
        ReserveButton(buttonModifier, buttonVisible, onReserveClick, composerImpl, 0, 0)
        C_2.x(composerImpl, false, true, false, false)
        composerImpl.Z(310218774)
        val userSettings = SettingsPrefs.usersettings
        // currentUserId is cached on SettingsPrefs and loaded from settings only while it is null.
        // It stays null when no "currentUserId" string is stored, in which case userId.toString()
        // gives "null".
        if (SettingsPrefs.currentUserId == null) {
            val storedUserId = SettingsPrefs.settings.getString("currentUserId", null)
            SettingsPrefs.currentUserId = if (storedUserId != null) UserId(storedUserId) else null
        }
        val userId = SettingsPrefs.currentUserId
        // The tooltip stays hidden once this user has dismissed it
        if (!e0_2.C(userId.toString(), "isSeltaRiaTooltipShown", userSettings, false)) {
            // Visibility follows showBadge.value. TooltipContent receives the same showBadge,
            // availability and amountSaved states used above.
            S2.f_2.d(
                showBadge.value, null,
                androidx.compose.animation.b_2.c(A.f_2.o(500, 500, null, 4), 2),
                androidx.compose.animation.b_2.d(A.f_2.o(500, 0, null, 6), 2), null,
                S7.g_2.k(
                    composerImpl, 1867137008,
                    TooltipContent(isSaleInAvailableState, amountSaved, item, trackOnClickExpandBanner, showBadge, 2)
                ),
                composerImpl, 200064, 18
            )
        }
        composerImpl.t(false)
        composerImpl.Z(310281362)
        if (showLogoAnimation) {
            LogoAnimation(composerImpl, 0)
        }
        C_2.x(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
    // The restart object captures every parameter together with the caller's changed and changed1,
    // not the computed flags.
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = SeltaRiaItemContentRestart(
            item, isFeatured, showLogoAnimation, margins, onFavoritesClick, startReserve, goToStoreView,
            showAllergyInfo, trackEvent, trackOnClick, onBackPressed, trackOnClickExpandBanner, changed, changed1
        )
    }
}

/**
 * Hides the badge at once and records, per user id text, that the tooltip was shown. The check in
 * seltaRiaItemContent reads the same id and flag name.
 */
fun dismissTooltip(showBadge: h0_2) {
    // The badge state changes before the preference is written. The write goes through apply(),
    // which SharedPreferences performs asynchronously.
    showBadge.value = false
    val userSettings = SettingsPrefs.usersettings
    val editor = userSettings.edit()
    // Same lazy load of currentUserId as in seltaRiaItemContent. A null id is written under the
    // "null" prefix.
    if (SettingsPrefs.currentUserId == null) {
        val storedUserId = SettingsPrefs.settings.getString("currentUserId", null)
        SettingsPrefs.currentUserId = if (storedUserId != null) UserId(storedUserId) else null
    }
    val userId = SettingsPrefs.currentUserId
    // The key is the id text followed directly by isSeltaRiaTooltipShown, with no separator.
    editor.putBoolean(userId.toString() + "isSeltaRiaTooltipShown", true).apply()
}
