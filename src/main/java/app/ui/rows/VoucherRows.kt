package app.ui.rows

import androidx.compose.runtime.Composable
import app.ui.vouchers.VoucherCard
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher

/** A money voucher's row of a list: its card, which hands its id to [onClick] when tapped. */
@Composable
fun showCurrencyVoucher(voucher: CurrencyBasedVoucher, onClick: (Any) -> Unit) = VoucherCard(voucher) { onClick(it) }

/** A country voucher's row of a list: its card, which hands its id to [onClick] when tapped. */
@Composable
fun showCountryVoucher(voucher: CountryBasedVoucher, onClick: (Any) -> Unit) = VoucherCard(voucher) { onClick(it) }
