/*
 * Describes a store as the server sends it, decoded by kotlinx.serialization and made Parcelable
 * by Parcelize so screens can pass it along. Every key is optional: text fields default to null,
 * while the location and both pictures default to freshly built empty objects, so readers can
 * reach into them without null checks.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because logoPicture is never null, BasicItem.logoPicture always has a picture to fall back on.
 * For storeName "Bakery" and branch " ", storeNameAndBranch returns "Bakery", since isNullOrBlank
 * treats whitespace as blank.
 */
@Parcelize
@Serializable
data class StoreInformation(
    @SerialName("store_id") val storeId: StoreId? = null,
    @SerialName("store_name") val storeName: String? = null,
    val branch: String? = null,
    @SerialName("delivery_method") val deliveryMethod: com.app.tgtg.model.remote.item.DeliveryMethod? = null,
    val description: String? = null,
    val website: String? = null,
    val email: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("tax_identifier") val taxIdentifier: String? = null,
    @SerialName("store_location") val storeLocation: StoreLocation = StoreLocation(),
    @SerialName("logo_picture") val logoPicture: Picture = Picture(),
    @SerialName("cover_picture") val coverPicture: Picture = Picture(),
    @SerialName("store_time_zone") val storeTimeZone: String? = null,
    val milestones: List<Milestone>? = null,
    val items: List<BasicItem>? = null,
    @SerialName("we_care") val weCare: Boolean = false,
    val distance: Double = 0.0,
) : Parcelable {
    // The store's name with its branch after it, when it has one: "Bakery - Main Street".
    val storeNameAndBranch: String?
        get() = if (branch.isNullOrBlank()) storeName else "$storeName - $branch"
}
