package app.quarario

// The banner the order view shows: DELEGATED just after the order was handed to someone else, OTHER otherwise.
enum class BannerType {
    DELEGATED,
    OTHER,
}
