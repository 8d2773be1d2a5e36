/*
 * Wraps a list of vouchers for serialization and Parcelable transfer. The private constructor
 * reads a count, then that many BasicVoucher parcelables in order. CREATOR sends incoming parcels
 * to that constructor.
 */
package com.app.tgtg.model.remote.voucher.response

import app.util.StringFormatter
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.voucher.BasicVoucher
import kotlinx.serialization.Serializable

@Serializable
data class BasicVoucherList(
    val vouchers: List<BasicVoucher>
): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BasicVoucherList> = Creator()
    }

    class Creator : Parcelable.Creator<BasicVoucherList> {
        override fun createFromParcel(parcel: Parcel): BasicVoucherList = BasicVoucherList(parcel)

        override fun newArray(size: Int): Array<BasicVoucherList?> = arrayOfNulls(size)
    }

    /**
     * A leading count of 3 means three readParcelable calls. The written parcel has to start with
     * that count for the reads to line up.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val list = ArrayList<BasicVoucher?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable<BasicVoucher>(BasicVoucherList::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            list as List<BasicVoucher>
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = StringFormatter.parcelIterator(vouchers, dest)
        while (iterator.hasNext()) {
            // Each element is written as a Parcelable with the caller's flags, in list order,
            // matching the read loop.
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }
}
