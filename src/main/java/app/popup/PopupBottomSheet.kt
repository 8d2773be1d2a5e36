package app.popup

/** A popup shown as a bottom sheet: expanded or not, with its overlay shown or hidden. */
interface PopupBottomSheet {
    fun setExpanded(expanded: Boolean)

    fun setOverlayVisible(visible: Boolean)
}
