// Stands for androidx.compose.material3.Icon in compiled form under the name the Java badge sheet
// composables call: the same call as R.u0_2.a (tint a Color or its packed Long).
package material

import T.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconComposable {
    @JvmStatic
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: m_2, changed: Int, mask: Int) =
        R.u0_2.a(painter, contentDescription, modifier, tint, composer, changed, mask)
}
