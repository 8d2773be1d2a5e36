package com.app.tgtg.activities.tabmepage.settings.vouchers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.voucher.BasicVoucher

/** One row of the voucher list: the voucher's name and short description; a tap hands it to [cta]. */
@Composable
fun VoucherItem(voucher: BasicVoucher, cta: (BasicVoucher) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { cta(voucher) }
            .padding(16.dp),
    ) {
        Text(voucher.name.orEmpty())
        val description = voucher.shortDescription
        if (!description.isNullOrEmpty()) {
            Text(description)
        }
    }
}
