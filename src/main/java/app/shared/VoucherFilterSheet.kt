/*
 * Builds the sheet's body as a composable lambda and composes it through composeWith with the
 * caller's composer. Dismissing the sheet calls onClose. Stores arrive untyped and are cast one by
 * one.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.shared

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.voucher.BasicVoucher
import theme.AppTextStyles

/**
 * The sheet listing the stores a voucher's store filter names ([stores], FilteredStore rows),
 * under the voucher's name; [onClose] closes it. Compiled form: run with the caller's composer.
 */
fun VoucherFilterSheet(voucher: BasicVoucher, stores: List<*>?, onClose: Function0<*>, composer: m_2, changed: Int) {
    val body: @Composable () -> Unit = {
        ModalBottomSheet(onDismissRequest = { onClose() }) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // A voucher without a name gets an empty heading, so the heading line stays in
                // place.
                Text(text = voucher.name ?: "", style = AppTextStyles.heading)
                // A null list draws no rows. Each element that is not a FilteredStore, or has no
                // storeName, still gets a row with empty text, so the row count always equals the
                // list size.
                stores.orEmpty().forEach { store ->
                    val name = (store as? com.app.tgtg.model.remote.voucher.FilteredStore)?.storeName
                    Text(text = name ?: "", modifier = Modifier.padding(vertical = 4.dp))
                }
            }
        }
    }
    // The lambda is only run here, under the caller's composer; before this call nothing is drawn.
    composeWith(composer, body)
}
