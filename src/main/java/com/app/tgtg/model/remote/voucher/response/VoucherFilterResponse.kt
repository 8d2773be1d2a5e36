/*
 * Decodes a blacklist and whitelist of stores from JSON and makes them parcelable.
 */
package com.app.tgtg.model.remote.voucher.response

import android.os.Parcelable
import com.app.tgtg.model.remote.voucher.FilteredStore
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VoucherFilterResponse(
    @SerialName("blacklist")
    val blacklist : List<FilteredStore>?,
    @SerialName("whitelist")
    val whitelist : List<FilteredStore>?
) : Parcelable
