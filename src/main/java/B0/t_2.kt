// Stands for androidx.compose.ui.platform's inspectable-value statics: r is NoInspectorInfo.
package B0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object t_2 {
    @JvmField
    val r: InspectorInfo.() -> Unit = NoInspectorInfo
}
