package app.obnedor.mainpopup

// Which kind of active order the order banner shows: a bag to pick up or a parcel on its way.
enum class BannerMode {
    Bag,
    Parcel,
}
