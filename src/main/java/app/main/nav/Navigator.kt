package app.main.nav

/** The kind of card a visibility check is for (ImpressionHelper.trackImpression). */
enum class Navigator {
    DELIVERY_CATEGORY_ITEM,
}
