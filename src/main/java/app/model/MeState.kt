package app.model

/** What the header of the "me" screen shows: the user's name. */
data class MeState(val name: String)
