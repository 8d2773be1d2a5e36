package optin

/** Why the opt-in screen is shown, passed to it as "OPT_IN_CONTEXT": asking again later. */
enum class OptInContext {
    REOPTIN,
}
