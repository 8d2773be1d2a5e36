package app.obnedor.mainpopup

/** The kind of an ActivePopup (the popups name it by this name). */
enum class MapFragment {
    ActiveOrderBannerAndPopup,
    CollectionSentBack,
    CollectionTimeChangedSingle,
    CollectionTimesChanged,
    ConfirmEmail,
    FavoriteForSale,
    OrdersUpdated,
}
