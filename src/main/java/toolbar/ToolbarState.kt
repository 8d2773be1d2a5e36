package toolbar

import T.MutableIntStateOf
import T.W0_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * A collapsing toolbar's height range in pixels ([minHeight] to [maxHeight]) and how far it has
 * been scrolled up ([offset]); the flash-sale item header is maxHeight less offset high, never less
 * than minHeight.
 */
class ToolbarState(range: IntRange, offset: Int = 0) {
    val minHeight: Int = range.first
    val maxHeight: Int = range.last
    val heightDelta: Int = maxHeight - minHeight
    val offset: W0_2 = MutableIntStateOf(mutableIntStateOf(offset))

    companion object {
        /** Keeps the range and the offset across recreation. */
        @JvmField
        val Saver: Saver<ToolbarState, *> = Saver<ToolbarState, List<Int>>(
            save = { listOf(it.minHeight, it.maxHeight, it.offset.h()) },
            restore = { ToolbarState(it[0]..it[1], it[2]) },
        )
    }
}
