// Stands for androidx.compose.foundation.shape.RoundedCornerShape(dp) (foundation) as the Java text
// field lambdas call it; MarkerTypeMappings is the shape they hand on.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class MarkerTypeMappings(val shape: Shape)

object CornerShapes {
    @JvmStatic
    fun rounded(radiusDp: Int): MarkerTypeMappings = MarkerTypeMappings(RoundedCornerShape(radiusDp.dp))
}
