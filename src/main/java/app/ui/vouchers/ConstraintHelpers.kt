/*
 * Builds the voucher list screens: an active list with tabs and an add action, and a used list
 * with neither. Both go through the shared scaffold and the shared list, which shows an
 * empty-state message when there are no vouchers. VoucherCard draws one voucher and is also reused
 * by the voucher details screens. Clicks leave only through callbacks, and nothing is remembered
 * here, so the tab row always shows its first tab as selected. Moving to the used vouchers is left
 * to the caller of onTabClick.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.vouchers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import theme.AppColors
import theme.AppTypography

/**
 * Only VouchersScreen is a member of this object; the used screen and VoucherCard are reached by
 * their top-level names.
 */
object ConstraintHelpers {
    /**
     * The user's active vouchers, with tabs to the used ones ([onTabClick]) and the action that adds a
     * code ([onRefresh] opens the code sheet).
     * Tapping a voucher hands its id to [onVoucherClick].
     */
    @Composable
    fun VouchersScreen(
        state: List<BasicVoucher>,
        onBack: () -> Unit,
        onRefresh: () -> Unit,
        onVoucherClick: (String) -> Unit,
        onTabClick: () -> Any?,
    ) {
        // A non-null onRefresh makes the scaffold show the add action in the top bar.
        VoucherListScaffold(onBack = onBack, onRefresh = onRefresh) {
            // The selected index is fixed at 0. Tapping the active tab does nothing, and tapping
            // the used tab calls onTabClick, whose return value is ignored.
            TabRow(selectedTabIndex = 0) {
                Tab(selected = true, onClick = {}, text = { Text(stringResource(R.string.vouchers_tab_active)) })
                Tab(selected = false, onClick = { onTabClick() }, text = { Text(stringResource(R.string.vouchers_tab_used)) })
            }
            VoucherList(state, onVoucherClick)
        }
    }
}

/** The used and expired vouchers; tapping one opens its details. */
@Composable
fun UsedVouchersScreen(state: List<BasicVoucher>, onVoucherClick: (String) -> Unit, onBack: () -> Unit) {
    // Passing null for onRefresh hides the add action, so this screen offers only the back arrow.
    VoucherListScaffold(onBack = onBack, onRefresh = null) {
        VoucherList(state, onVoucherClick)
    }
}

@Composable
private fun VoucherListScaffold(onBack: () -> Unit, onRefresh: (() -> Unit)?, content: @Composable () -> Unit) {
    // The inner padding from the Scaffold keeps the content below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.vouchers_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back)) } },
                actions = { if (onRefresh != null) TextButton(onClick = onRefresh) { Text(stringResource(R.string.vouchers_add)) } },
            )
        },
        containerColor = AppColors.screenBackground,
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) { content() }
    }
}

@Composable
private fun VoucherList(vouchers: List<BasicVoucher>, onVoucherClick: (String) -> Unit) {
    // An empty list shows the message and returns early, so no LazyColumn is composed.
    if (vouchers.isEmpty()) {
        Text(text = stringResource(R.string.vouchers_empty), style = AppTypography.body, modifier = Modifier.padding(24.dp))
        return
    }
    LazyColumn {
        // No key is given, so rows are tracked by their position in the list.
        items(vouchers) { voucher -> VoucherCard(voucher, onVoucherClick) }
    }
}

/** One voucher: its name, what it is worth and its description; tapping it hands its id on. */
@Composable
fun VoucherCard(voucher: BasicVoucher, onVoucherClick: (String) -> Unit) {
    // The whole card is clickable, but the click only fires when voucher.id is non-null; with a
    // null id the tap does nothing.
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable { voucher.id?.let(onVoucherClick) },
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A null name is shown as empty text, so the title row is still drawn.
            Text(text = voucher.name.orEmpty(), style = AppTypography.title)
            // The when has no else branch, so it is exhaustive over BasicVoucher's two subtypes. A
            // currency voucher shows its originalAmount, and a country voucher shows its
            // maxItemPrice.
            val value = when (voucher) {
                is CurrencyBasedVoucher -> PriceFormatter.formatPrice(voucher.originalAmount, 1)
                is CountryBasedVoucher -> PriceFormatter.formatPrice(voucher.maxItemPrice, 1)
            }
            // The value line is drawn only when the formatter returns non-empty text.
            if (value.isNotEmpty()) Text(text = value, style = AppTypography.bodyEmphasis)
            // The description line appears only when shortDescription is non-null.
            voucher.shortDescription?.let { Text(text = it, style = AppTypography.body) }
        }
    }
}
