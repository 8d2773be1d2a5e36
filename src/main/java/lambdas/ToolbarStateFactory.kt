package lambdas

import toolbar.ToolbarState

/** Makes the [ToolbarState] of a height range (kind 9: the flash-sale item header). */
class ToolbarStateFactory(private val range: IntRange, private val kind: Int) : () -> ToolbarState {
    override fun invoke(): ToolbarState = ToolbarState(range)
}
