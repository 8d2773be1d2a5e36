package app.userreferral

/** The screen that opened the invite-friends screen (its "openedFrom" extra). */
enum class InviteSource {
    Profile, Discover, Deeplink,
}
