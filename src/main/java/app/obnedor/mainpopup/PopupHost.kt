package app.obnedor.mainpopup

/** The screen that puts the popup queue's popups on display (the main screen). */
interface PopupHost {
    fun showPopup(popup: ActivePopup)
}
