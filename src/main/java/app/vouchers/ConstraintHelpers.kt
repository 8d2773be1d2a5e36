/*
 * Builds the active-vouchers screen: a Scaffold whose top bar holds back and add actions, then a
 * two-tab row, then either an empty-state text or a scrolling list of voucher cards. The whole
 * screen is a composable lambda, cast to the (Composer, Int) form and invoked at once with
 * composer.c and 0. Every user action goes to a callback, and the screen keeps no state of its
 * own.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.vouchers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.vouchers.VoucherCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.BasicVoucher
import theme.AppColors
import theme.AppTypography

// The voucher list screen in the compiled form its restart lambda (app.order.ScreenContentLambda)
// calls, with the caller's composer (T.m_2) and changed flags.
object ConstraintHelpers {
    /**
     * The user's vouchers: back, an add-voucher action ([showAddVoucher]), the tab to the used and
     * expired ones ([onUsedAndExpiredClicked]); tapping a voucher hands its id to [onVoucherItemClicked].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showVouchers(
        list: List<*>, onBackPressed: () -> Unit, showAddVoucher: () -> Unit, onVoucherItemClicked: (Any?) -> Unit,
        onUsedAndExpiredClicked: () -> Unit, composer: T.m_2, changed: Int,
    ) = (@Composable {
        // The Scaffold's inner padding is applied to the column, so the content is not drawn under
        // the top bar, and containerColor paints the area behind it.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.vouchers_title)) },
                    navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
                    actions = { IconButton(onClick = showAddVoucher) { Icon(Icons.Filled.Add, contentDescription = null) } },
                )
            },
            containerColor = AppColors.screenBackground,
        ) { padding ->
            Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                // The active tab is fixed at index 0 and its click does nothing. The used and
                // expired tab only calls onUsedAndExpiredClicked, which leaves the screen change
                // to the caller.
                TabRow(selectedTabIndex = 0) {
                    Tab(selected = true, onClick = {}, text = { Text(stringResource(R.string.vouchers_tab_active)) })
                    Tab(selected = false, onClick = onUsedAndExpiredClicked, text = { Text(stringResource(R.string.vouchers_tab_used)) })
                }
                // Entries that are not BasicVoucher are dropped, nulls included. For example, a
                // list of two vouchers and one string yields two cards.
                val vouchers = list.filterIsInstance<BasicVoucher>()
                // The empty message shows when nothing survives the filter, not only when the
                // input list is empty.
                if (vouchers.isEmpty()) {
                    Text(text = stringResource(R.string.vouchers_empty), style = AppTypography.body, modifier = Modifier.padding(24.dp))
                } else {
                    // LazyColumn composes only the cards in view, and each card's click value is
                    // passed on unchanged.
                    LazyColumn { items(vouchers) { voucher -> VoucherCard(voucher) { onVoucherItemClicked(it) } } }
                }
            }
        }
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
}
