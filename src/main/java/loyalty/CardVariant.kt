package loyalty

/**
 * Size variants of the loyalty card views. The view attribute stores the ordinal, so the order
 * must stay.
 */
enum class CardVariant {
    NORMAL,
    SMALL,
    BANNER,
}
