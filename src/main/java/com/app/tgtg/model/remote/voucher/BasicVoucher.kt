package com.app.tgtg.model.remote.voucher

import android.os.Parcelable
import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * A voucher of the user: either an amount in one currency ([CurrencyBasedVoucher]) or one item up
 * to a price in one country ([CountryBasedVoucher]).
 */
@Serializable(with = BasicVoucherSerializer::class)
sealed class BasicVoucher : Parcelable {
    abstract val id: String?
    abstract val name: String?
    abstract val shortDescription: String?
    abstract val termsLink: String?
    abstract val state: VoucherState?
    abstract val storeVoucherFilterType: VoucherFilterType?
    abstract val voucherType: VoucherType?
}

/** Tells the two kinds apart by their fields: only a country voucher carries a maximum item price. */
object BasicVoucherSerializer : JsonContentPolymorphicSerializer<BasicVoucher>(BasicVoucher::class) {
    override fun selectDeserializer(element: JsonElement) =
        if ("max_item_price" in element.jsonObject) CountryBasedVoucher.serializer() else CurrencyBasedVoucher.serializer()
}
