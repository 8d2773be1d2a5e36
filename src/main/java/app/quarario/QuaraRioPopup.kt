package app.quarario

/** The popup the main screen shows for an order on arrival from the order screen; NONE shows none. */
enum class QuaraRioPopup {
    NONE,
}
