package remoteconfig

/**
 * Settings the backend may tune, each with its default. The backend's app settings carry none of
 * them yet, so the defaults hold.
 */
class RemoteConfig {
    /** Link to the user's public badges page; none by default. */
    val userBadgesUrl: String? = null
}
