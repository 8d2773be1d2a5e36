/*
 * Describes one entry of FavouriteWidgetResponse: item id, store name, available count and logo
 * URL. Unlike its neighbours it is not @Parcelize; the write side and the CREATOR both hand
 * JsonParcelCreator the same generated serializer().
 */
package com.app.tgtg.model.remote.widgets.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteWidgetItem(
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("store_name") val storeName: String? = null,
    @SerialName("items_available") val itemsAvailable: Int = 0,
    @SerialName("logo_url") val logoUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        // @JvmField exposes CREATOR as a static field, the form Android's Parcelable reading looks
        // up by that name.
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
