package loyalty

// The loyalty card's looks, in the order of the cardVariant attribute's values.
enum class CardVariant {
    NORMAL,
    SMALL,
    BANNER,
}
