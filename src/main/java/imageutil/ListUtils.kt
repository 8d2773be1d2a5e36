package imageutil

// Coil's list copy for requests (coil.util toImmutableList).
object ListUtils {
    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = list.toList()
}
