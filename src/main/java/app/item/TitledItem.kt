package app.item

/** Something shown under a title: [titleRes] is the title's string resource (ScreenLambda kind 1 draws it). */
interface TitledItem {
    val titleRes: Int
}
