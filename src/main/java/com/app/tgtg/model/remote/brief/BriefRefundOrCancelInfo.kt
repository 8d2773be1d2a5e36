/*
 * Cancellation or refund details for a brief order: when it happened, who cancelled, expected bank
 * days, when a support request was made, and the payment state. Every field is optional.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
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
    @SerialName("payment_state") val briefPaymentState: PaymentState? = null,
) : Parcelable {
    // The main screen's names for the fields above.
    val cancellingUserType: CancellingEntity? get() = cancellingEntity
    /**
     * These aliases read the fields above, so they are null whenever cancelling_entity or
     * expected_bank_days was absent. Having no backing field, they are neither serialized nor
     * parcelled.
     */
    val expectedBankProcessingDays: Int? get() = expectedBankDays
}
