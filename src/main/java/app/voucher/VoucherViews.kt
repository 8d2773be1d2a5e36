/*
 * Exposes voucher cards as plain functions that take a composer. Each builds a composable lambda
 * that shows VoucherCard with an empty click handler, and card hands that lambda to composeWith
 * with the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package app.voucher

import T.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.vouchers.VoucherCard
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher

/** A voucher's card for compiled-form callers: run with the caller's composer. */
object VoucherViews {
    fun CountryBasedVoucherView(voucher: CountryBasedVoucher, composer: Composer, changed: Int) = card(composer) { VoucherCard(voucher) {} }

    fun CurrencyBasedVoucherView(voucher: CurrencyBasedVoucher, composer: Composer, changed: Int) = card(composer) { VoucherCard(voucher) {} }

    private fun card(composer: Composer, content: @Composable () -> Unit) = composeWith(composer, content)
}
