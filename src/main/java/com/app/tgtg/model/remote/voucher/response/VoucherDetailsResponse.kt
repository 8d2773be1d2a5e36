/*
 * Holds one voucher, which BasicVoucherSerializer decodes into the country or currency kind,
 * together with its usage details; each stays null when its key is absent.
 */
package com.app.tgtg.model.remote.voucher.response

import android.os.Parcelable
import com.app.tgtg.model.remote.voucher.BasicVoucher
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VoucherDetailsResponse(
    val voucher: BasicVoucher? = null,
    @SerialName("voucher_usage_details") val voucherUsageDetails: com.app.tgtg.model.remote.voucher.VoucherUsageDetails? = null,
) : Parcelable
