package app.session

import app.auth.UserRepository
import app.main.nav.EventType

/** The activity graph's session factory: the user repository and the session helper it builds on. */
class SessionFactory(val userRepository: UserRepository, val sessionHelper: EventType)
