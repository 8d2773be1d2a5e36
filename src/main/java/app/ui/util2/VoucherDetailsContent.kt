/*
 * Renders one voucher's detail screen inside a Scaffold whose top bar carries a title and a back
 * arrow. The body stacks up to three optional parts, each drawn only when its data is present: the
 * voucher card, the used amount, and a terms button. Every interaction leaves through a callback,
 * so the composable holds no state of its own.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.util2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import app.ui.vouchers.VoucherCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.VoucherUsageDetails
import theme.AppColors
import theme.AppTypography

/**
 * One voucher's details: the voucher, what of it was used on which order, and its terms, which
 * [onInputCallback] opens by their link. [onActionCallback] goes back; [onPinFilled] is handed a
 * voucher the user picks to see.
 */
@Composable
fun VoucherDetailsContent(
    voucherItem: BasicVoucher?,
    voucherUsageDetails: VoucherUsageDetails?,
    onActionCallback: () -> Unit,
    onInputCallback: (String) -> Unit,
    onPinFilled: (Any?) -> Any?,
) {
    // The padding the Scaffold hands the content is applied to the column, so the body starts
    // below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.voucher_title)) },
                navigationIcon = { IconButton(onClick = onActionCallback) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
        containerColor = AppColors.screenBackground,
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The card's own id argument is ignored and voucherItem is passed to onPinFilled
            // instead, whose result is discarded. VoucherCard only reacts when the voucher's id is
            // non-null, so a voucher without an id makes the card inert.
            if (voucherItem != null) VoucherCard(voucherItem) { onPinFilled(voucherItem) }
            // A null voucherUsageDetails or a null amount leaves out the amount line entirely.
            voucherUsageDetails?.amount?.let {
                Text(text = PriceFormatter.formatPrice(it, 1), style = AppTypography.body, modifier = Modifier.padding(horizontal = 16.dp))
            }
            // The terms button needs both a voucher and a non-null link; a tap hands the link
            // string to onInputCallback.
            voucherItem?.termsLink?.let { link ->
                TextButton(onClick = { onInputCallback(link) }) { Text(stringResource(R.string.voucher_terms), style = AppTypography.link) }
            }
        }
    }
}
