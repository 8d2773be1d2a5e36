package app.main.nav

import app.auth.UserRepository

/**
 * The user's variant of each feature experiment, as the backend lists them in the user settings
 * (name and payload). A user outside an experiment gets null. Once activated, an experiment keeps
 * its variant for the rest of the run.
 */
class ExperimentManager(val userRepository: UserRepository) {
    private val activated = HashMap<ExperimentFlag, String?>()

    fun getVariant(flag: ExperimentFlag): String? {
        synchronized(activated) {
            if (activated.containsKey(flag)) return activated[flag]
        }
        return userRepository.getUser().featureExperiments.firstOrNull { it.name == flag.key }?.payload
    }

    fun getValue(flag: ExperimentFlag): String? = getVariant(flag)

    fun getTreatment(flag: ExperimentFlag): String? = getVariant(flag)

    /** Fixes the experiment's current variant for this run and returns it. */
    fun activate(flag: ExperimentFlag): String? {
        val variant = getVariant(flag)
        synchronized(activated) { activated[flag] = variant }
        return variant
    }
}
