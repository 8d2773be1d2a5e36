// Stands for the placement lambdas of layout modifiers, merged by the shrinker into one class whose
// variant picks the body; the one called (variant 15, the painter node's) is
// layout(width, height) { placeable.placeRelative(0, 0) }.
package z

import androidx.compose.ui.layout.Placeable
import y0.a0_2

class C_2(private val placeable: a0_2, private val variant: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeable.placeRelative(0, 0) }
}
