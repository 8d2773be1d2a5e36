/*
 * One row of the discover feed as the server sends it: types, texts, and the items, stores, city
 * guides, rating order, donation or nested action buckets it holds. As a BucketRow, the feed list
 * can render it with the layout it names. Flags the app sets after decoding are kept out of both
 * JSON and parcels.
 */
package com.app.tgtg.model.remote.discover.response

import android.os.Parcelable
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerRateableOrder
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import com.app.tgtg.model.remote.item.CityGuide
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class DiscoverBucket(
    @SerialName("bucket_type") val bucketType: String? = null,
    @SerialName("display_type") val displayType: String? = null,
    override val title: String? = null,
    @SerialName("bucket_title") val bucketTitle: String = "",
    val description: String? = null,
    val subtext: String? = null,
    val button: String? = null,
    val spacer: String? = null,
    @SerialName("filler_type") val fillerType: String? = null,
    @SerialName("job_context") val jobContext: String? = null,
    @SerialName("job_headline") val jobHeadline: String? = null,
    @SerialName("social_title") val socialTitle: String? = null,
    @SerialName("social_description") val socialDescription: String? = null,
    @SerialName("social_button") val socialButton: String? = null,
    var items: @RawValue ArrayList<BasicItem>? = null,
    val stores: List<StoreInformation>? = null,
    @SerialName("city_guides") val cityGuides: List<CityGuide>? = null,
    @SerialName("rating_order") val ratingOrder: ManufacturerRateableOrder? = null,
    val donation: Item? = null,
    val actions: List<DiscoverBucket>? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
) : BucketRow(), Parcelable {
    /** Set by the repository, not sent by the server. */
    @IgnoredOnParcel
    @Transient
    override var isManufacturer: Boolean = false

    /** Set by the repository so the title shows a new badge; not sent by the server. */
    @IgnoredOnParcel
    @Transient
    var useTitleNewBadge: Boolean = false

    /**
     * Sets the transient isManufacturer flag, which decoding and unparcelling leave at false.
     */
    fun setIsManufacturer(isManufacturer: Boolean) {
        this.isManufacturer = isManufacturer
    }

    /**
     * Every bucket uses the standard bucket layout, whatever its display type.
     */
    override val layoutFile: Int
        get() = R.layout.item_discover_bucket_standard
}
