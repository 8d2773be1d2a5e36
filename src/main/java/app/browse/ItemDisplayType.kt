package app.browse

/** What a browse list shows after a search or filter, as the results screen event reports it. */
enum class ItemDisplayType(val state: String) {
    RESULTS("Results"),
    NO_RESULTS("No_Results"),
}
