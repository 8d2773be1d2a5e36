package app.vouchers

import com.app.tgtg.model.remote.voucher.VoucherFilterType

/**
 * The voucher screen's switch over a voucher's store filter type, by ordinal: 1 the voucher holds
 * in the listed stores only (whitelist), 2 in every store but the listed ones (blacklist), 0 no list.
 */
object WhenMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(VoucherFilterType.entries.size).also {
        it[VoucherFilterType.STORES.ordinal] = 1
        it[VoucherFilterType.ALL.ordinal] = 2
    }
}
