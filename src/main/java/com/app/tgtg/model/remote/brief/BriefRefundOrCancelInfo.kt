package com.app.tgtg.model.remote.brief

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.CancellingEntity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BriefRefundOrCancelInfo(
    @SerialName("cancelled_or_refunded_at_utc") val cancelledOrRefundedAtUtc: String? = null,
    @SerialName("cancelling_entity") val cancellingEntity: CancellingEntity? = null,
    @SerialName("expected_bank_days") val expectedBankDays: Int? = null,
    @SerialName("support_req_created_at_utc") val supportReqCreatedAtUtc: String? = null,
) : Parcelable
