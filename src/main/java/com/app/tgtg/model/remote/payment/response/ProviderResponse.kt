/*
 * Holds the payment provider name read from the JSON key payment_provider, which may be null or
 * absent, and implements Parcelable by hand so the object can be written to and rebuilt from a
 * Parcel.
 */
package com.app.tgtg.model.remote.payment.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderResponse(
	@SerialName("payment_provider") val provider: String? = null
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes only the provider string, so createFromParcel must read exactly one string back in
	 * the same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(provider)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProviderResponse> = Creator()
	}

	class Creator : Parcelable.Creator<ProviderResponse> {
		override fun createFromParcel(parcel: Parcel): ProviderResponse = ProviderResponse(parcel.readString())

		override fun newArray(size: Int): Array<ProviderResponse?> = arrayOfNulls(size)
	}
}
