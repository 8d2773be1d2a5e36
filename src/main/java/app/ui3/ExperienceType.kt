package app.ui3

/** The questions of the order rating flow, in the order a rating may show them. */
enum class ExperienceType {
    OVERALL_RATING,
    OVERALL_SERVICE_RATING,
    NEGATIVE_SERVICE_FEEDBACK,
    OVERALL_CONTENT_RATING,
    NEGATIVE_CONTENT_FEEDBACK,
    FIRST_QUESTION,
    SECOND_QUESTION,
    THIRD_QUESTION,
    FOURTH_QUESTION,
    HOW_MUCH_SPENT,
    FEEDBACK_INPUT,
}
