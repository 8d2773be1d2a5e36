// Stands for kotlin.collections.CollectionsKt; R is last(list).
package gc

object K_2 {
    @JvmStatic
    fun <T> R(list: List<T>): T = list.last()
}
