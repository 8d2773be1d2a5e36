package com.app.tgtg.model.remote.payment

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val code: String? = null,
    @SerialName("minor_units") val minorUnits: Int = 0,
    val decimals: Int = 2,
) : Parcelable {
    /** The price of [quantity] of this. */
    fun multiply(quantity: Int) = copy(minorUnits = minorUnits * quantity)

    /** The ISO currency code, as the payment screens call it. */
    val currency: String? get() = code

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
