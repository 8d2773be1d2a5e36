package app.data.impact

/** The session's token store: the callers' name for AuthSession. */
typealias TokenManager = AuthSession
