package app.navigation

import kotlin.jvm.internal.Lambda

/** Maps an index to [transform] applied to the list element at that index. */
class IndexedListMapper(
    @JvmField val id: Int,
    @JvmField val list: List<*>,
    @JvmField val transform: (Any?) -> Any?
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside the list's bounds throws before transform runs.
     */
    override fun invoke(index: Int): Any? = transform(list[index])
}
