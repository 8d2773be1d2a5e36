// Stands for kotlinx.coroutines' "no element" marker of a cancelled send (an internal Symbol).
package app.cancel

object UndefinedSentinel {
    @JvmField
    val NONE = Any()
}
