// Stands for androidx.compose.foundation.shape's CircleShape and RoundedCornerShape(percent) under
// a readable name (the same as g_2).
package M

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmField
    val circleShape: RoundedCornerShape = g_2.a

    @JvmStatic
    fun roundedCornerShape(percent: Int): RoundedCornerShape = g_2.b(percent)
}
