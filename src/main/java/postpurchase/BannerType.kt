package postpurchase

// The prompts the post-purchase screen handles, and the step that leaves it.
enum class BannerType {
    ALLOW_NOTIFICATIONS,
    ADD_PHONE,
    PHONE_PROMPT_AFTER_POSTPURCHASE,
    ADD_EMAIL,
    FORCE_ADD_EMAIL,
    COMPLETE;

    // Whether the phone and email prompts may be shown again for this step.
    var isRefreshAllowed: Boolean = true
}
