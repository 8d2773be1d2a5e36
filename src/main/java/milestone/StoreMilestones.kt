package milestone

/** A milestone a store can reach: the smallest value that earns it and what the store page says. */
interface StoreMilestone {
    val threshold: Int
    val label: String
}

/** Meals a store has saved; declared from the highest threshold down, so the first reached wins. */
enum class MealsMilestone(override val threshold: Int) : StoreMilestone {
    MEALS_10000(10000),
    MEALS_5000(5000),
    MEALS_1000(1000),
    MEALS_500(500),
    MEALS_100(100);

    override val label: String get() = "$threshold+ meals saved"
}

/** Months a store has been on the platform; declared from the highest threshold down. */
enum class MonthsMilestone(override val threshold: Int) : StoreMilestone {
    MONTHS_60(60),
    MONTHS_36(36),
    MONTHS_24(24),
    MONTHS_12(12),
    MONTHS_6(6);

    override val label: String get() = if (threshold % 12 == 0) "${threshold / 12}+ years with us" else "$threshold+ months with us"
}
