/*
 * Holds the result of adding a voucher (a state, an optional type and an optional voucher) and
 * supports both kotlinx serialization and Parcelable transfer. CREATOR passes parcels to the
 * private constructor. That constructor must read fields in the same order writeToParcel writes
 * them: the state name, a presence flag with the type name, then the voucher.
 */
package com.app.tgtg.model.remote.voucher.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.voucher.AddVoucherState
import com.app.tgtg.model.remote.voucher.BasicVoucher
import kotlinx.serialization.Serializable

@Serializable
data class AddNewVoucherResponse(
    val state: AddVoucherState,
    val type: VoucherType?,
    val voucher: BasicVoucher?
): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddNewVoucherResponse> = Creator()

    }

    class Creator : Parcelable.Creator<AddNewVoucherResponse> {
        override fun createFromParcel(parcel: Parcel): AddNewVoucherResponse = AddNewVoucherResponse(parcel)

        override fun newArray(size: Int): Array<AddNewVoucherResponse?> = arrayOfNulls(size)
    }

    /**
     * Enums are sent as their names. valueOf throws if the parcel holds a name the enum lacks.
     */
    private constructor(parcel: Parcel) : this(
        AddVoucherState.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else VoucherType.valueOf(parcel.readString()!!),
        parcel.readParcelable(AddNewVoucherResponse::class.java.classLoader)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        // Flag 0 marks a null type and 1 comes before its name, so the reader only reads a string
        // when the flag is 1.
        if (type == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeParcelable(voucher, flags)
    }
}
