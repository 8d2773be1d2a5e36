/*
 * Click handler whose constructor order picks its behaviour. With the voucher first, the callback
 * gets the voucher itself; with the callback first, it gets the voucher's terms link.
 */
package app.voucher2

import com.app.tgtg.model.remote.voucher.BasicVoucher

class VoucherClickAction : () -> Unit {
    private val kind: Int
    private val voucher: BasicVoucher?
    private val callback: (Any?) -> Unit

    constructor(voucher: BasicVoucher?, onClick: (Any?) -> Unit) {
        kind = 0
        this.voucher = voucher
        this.callback = onClick
    }

    constructor(onClick: (Any?) -> Unit, voucher: BasicVoucher?) {
        kind = 1
        callback = onClick
        this.voucher = voucher
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 skips the callback when there is no voucher, while kind 1 calls it with
                // null instead.
                if (voucher != null) callback(voucher)
                return
            }

            else -> {
                val link = if (voucher != null) voucher.termsLink else null
                callback(link)
                return
            }
        }
    }
}
