package app.deeplink

import kotlinx.parcelize.Parcelize
import app.ui.clicks.ClickActionHandler

/** The voucher link ("voucher/<code>"): opens the voucher screen with the code filled in. */
@Parcelize
data class VoucherAction(
    val code: String
) : DeepLink() {

    val voucherCode: String
        get() = code

    override val path
        get() = "voucher"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 4)
}
