// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt's locals, read as its
// static fields: b LocalContext, f LocalView.
package B0

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object b0_2 {
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
}
