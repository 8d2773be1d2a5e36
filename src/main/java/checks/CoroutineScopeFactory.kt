package checks

/**
 * State checks for the Hilt bases (as dagger.hilt.internal.Preconditions.checkState).
 */
object CoroutineScopeFactory {
    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        if (!expression) throw IllegalStateException(message)
    }
}
