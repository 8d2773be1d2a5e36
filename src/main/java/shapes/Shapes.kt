// Stands for androidx.compose.foundation.shape.CircleShape under the name the reward card reads (the
// same shape as M.g_2.a).
package shapes

import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField
    val circle: Shape = M.g_2.a
}
