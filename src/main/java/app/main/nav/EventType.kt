package app.main.nav

import app.auth.UserRepository

/** The activity graph's session helper: the user repository a screen's session reads from. */
class EventType(val userRepository: UserRepository)
