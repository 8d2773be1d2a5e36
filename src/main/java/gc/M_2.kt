// Stands for kotlin.collections.EmptyList, its instance read as the static field b.
package gc

object M_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
