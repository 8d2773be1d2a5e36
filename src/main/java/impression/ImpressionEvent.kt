package impression

import analytics.RecommendationSource
import com.app.tgtg.model.ItemId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** One item card the user saw; a row of the `impressions` table. */
@Serializable
data class ImpressionEvent(
    @SerialName("session_id") val sessionId: String,
    @SerialName("time_stamp_utc") val timeStampUtc: String,
    @SerialName("time_stamp_local") val timeStampLocal: String,
    @SerialName("item_id") val itemId: ItemId,
    @SerialName("context_type") val contextType: RecommendationSource,
    @SerialName("item_stock") val itemStock: Int,
    @SerialName("discover_bucket_id") val discoverBucketId: String? = null,
    @SerialName("item_position_horizontal") val itemPositionHorizontal: Int? = null,
    @SerialName("item_position_vertical") val itemPositionVertical: Int? = null,
    @SerialName("cover_picture_id") val coverPictureId: String? = null,
    @SerialName("logo_picture_id") val logoPictureId: String? = null,
    @SerialName("deeplink_id") val deeplinkId: String? = null,
    @SerialName("platform") val platform: String? = null,
    @SerialName("version") val version: String? = null,
    @SerialName("store_name") val storeName: String? = null,
) {
    /** Row id, assigned by the database. */
    @Transient
    var id: Long = 0
}
