package rating

/** An order's rating card: a tapped star count is submitted as the order's rating. */
fun interface OrderRatingCard {
    fun submitRating(stars: Int)
}
