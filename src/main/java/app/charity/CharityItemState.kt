package app.charity

// What the charity item screen shows: loading, its products (ProductsSuccess) or the error (BannerType.ERROR).
sealed class CharityItemState {
    object Loading : CharityItemState() {
        override fun toString() = "Loading"
    }
}
