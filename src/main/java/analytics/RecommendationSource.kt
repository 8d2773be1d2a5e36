package analytics

import kotlinx.serialization.Serializable

/** Where an item impression was seen (stored in `impressions.contextType` by name). */
@Serializable
enum class RecommendationSource(val value: String) {
    DISCOVER("DISCOVER"),
    LIST("LIST"),
    MAP("MAP"),
    FAVORITE_LIST("FAVORITE_LIST"),
    DETAIL("DETAIL"),
    BUCKET("BUCKET"),
    DELIVERY_LIST("DELIVERY_LIST"),
    SEARCH_LIST("SEARCH_LIST"),
    RECOMMENDATIONS("RECOMMENDATIONS"),
}
