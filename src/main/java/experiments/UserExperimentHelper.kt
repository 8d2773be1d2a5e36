package experiments

import app.auth.UserRepository
import app.main.nav.ExperimentManager

/** Pairs the signed-in user with the experiment manager (built by the DI graph at id 24). */
class UserExperimentHelper(val userRepository: UserRepository, val experimentManager: ExperimentManager)
