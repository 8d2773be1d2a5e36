// Stands for kotlin.coroutines.EmptyCoroutineContext (its instance, read as the static field b).
package kotlin.coroutines

object j_2 {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}
