package app.charity.ui

/** The collapsing header's full height in dp; the header is this times the shown fraction. */
object HeaderDimens {
    const val maxHeight = 200f
}
