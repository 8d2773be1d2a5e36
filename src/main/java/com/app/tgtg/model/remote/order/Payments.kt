/*
 * Holds one payment record of an order, decoded from JSON through its snake_case serial names, and
 * copied across Android parcels by hand. writeToParcel writes both ids through their own parcel
 * code, then provider and state as enum names, then the three strings; CREATOR reads them back in
 * that same order.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.PaymentId
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Payments(
    @SerialName("payment_id") val paymentId: PaymentId,
    @SerialName("order_id") val orderId: OrderId,
    @SerialName("payment_provider") val paymentProvider: PaymentProvider,
    val state: PaymentStatus,
    @SerialName("failure_reason") val failureReason: String?,
    @SerialName("user_id") val userId: String,
    val payload: String?,
): Parcelable {
    /**
     * The write order is the parcel format: createFromParcel reads by position, so reordering or
     * adding a field on one side only misreads every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        paymentId.writeToParcel(dest, flags)
        orderId.writeToParcel(dest, flags)
        writeString(paymentProvider.name)
        writeString(state.name)
        writeString(failureReason)
        writeString(userId)
        writeString(payload)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Payments> {
            override fun createFromParcel(parcel: Parcel): Payments {
                // valueOf throws on an unknown enum name, and each !! read throws if its string
                // came back null; only failureReason and payload may be null.
                return Payments(
                    paymentId = PaymentId.CREATOR.createFromParcel(parcel),
                    orderId = OrderId.CREATOR.createFromParcel(parcel),
                    paymentProvider = PaymentProvider.valueOf(parcel.readString()!!),
                    state = PaymentStatus.valueOf(parcel.readString()!!),
                    failureReason = parcel.readString(),
                    userId = parcel.readString()!!,
                    payload = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Payments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
