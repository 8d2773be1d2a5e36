package app.auth

/** How the user signs in; the third-party types name their provider. */
enum class LoginType(val provider: String) {
    EMAIL_USER("EMAIL"),
    FACEBOOK_USER("FACEBOOK"),
    GOOGLE_USER("GOOGLE");

    companion object {
        @JvmField
        val FACEBOOK = FACEBOOK_USER
    }
}
