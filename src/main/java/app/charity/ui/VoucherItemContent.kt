/*
 * Draws the row at index from a shared list, cast by kind. Kind 0 shows a charity item row that
 * forwards clicks. Other kinds show a voucher between two spacers and pick the composable by
 * voucher subtype.
 */
package app.charity.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ItemScreenHelpers.CharityItemRow
import app.ui.rows.showCountryVoucher
import app.ui.rows.showCurrencyVoucher
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher

/**
 * Renders a charity item row or a voucher row of a lazy list.
 */
class VoucherItemContent(
    private val kind: Int,
    private val vouchers: List<Any>,
    private val onClick: (Any) -> Unit,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val item = vouchers[index] as CharityItem
                CharityItemRow(
                    a_2.a(scope),
                    item,
                    { onClick(it) },
                )
            }

            else -> {
                // Any element that is not a BasicVoucher makes this cast throw.
                val voucher = vouchers[index] as BasicVoucher
                Spacer(modifier = Modifier.height(4.dp))

                // A BasicVoucher that is neither currency nor country based draws only the two
                // spacers, leaving 8 dp of empty space.
                when (voucher) {
                    is CurrencyBasedVoucher -> {
                        showCurrencyVoucher(
                            voucher,
                            onClick,
                        )
                    }

                    is CountryBasedVoucher -> {
                        showCountryVoucher(
                            voucher,
                            onClick,
                        )
                    }
                }

                // Matching the spacer above, so each voucher gets 4 dp above and below.
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}
