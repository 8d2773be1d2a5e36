package analytics

// Where an item was seen or opened, as the impression tracking records it. The serializer in
// ClassInfoProvider names the constants by position.
enum class RecommendationSource {
    DISCOVER,
    LIST,
    MAP,
    FAVORITE_LIST,
    DETAIL,
    BUCKET,
    DELIVERY_LIST,
    SEARCH_LIST,
    RECOMMENDATIONS;

    // The name the tracking events carry.
    val value: String get() = name
}
