package app.postpurchase

// The post-purchase steps, in the order the view model queues them.
enum class BannerType {
    NOTIFICATION_EXPLANATION,
    EMAIL_EXPLANATION,
    EMAIL_PROMPT,
    PHONE_EXPLANATION,
    PHONE_PROMPT,
    END;

    // Set when the step is handed out: whether the previous step was shown.
    var isManufacture: Boolean = false
}
