package app.quarario

/** The accept-invitation action's state on the order view. */
enum class InvitationLoadingState {
    DEFAULT,
    LOADING,
}
