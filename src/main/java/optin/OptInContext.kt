package optin

/** Why the opt-in screen is shown (its "OPT_IN_CONTEXT" extra); REOPTIN asks a user who had said no once more. */
enum class OptInContext {
    REOPTIN,
}
