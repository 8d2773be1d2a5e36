/*
 * Layout callback that records the measured pixel size of whatever it is attached to. On every
 * call it overwrites a width state and a height state with that size as floats.
 */
package app.ui.overlay

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class PopupSizeCapture(
    private val widthState: MutableFloatState,
    private val heightState: MutableFloatState,
    private val kind: Int,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        widthState.floatValue = coordinates.size.width.toFloat()
        heightState.floatValue = coordinates.size.height.toFloat()
    }
}
