// Stands for androidx.compose.ui.platform.CompositionLocalsKt's locals, read as its static
// fields: e LocalDensity, f LocalFocusManager, m LocalSoftwareKeyboardController, o LocalUriHandler.
package B0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler

object r0_2 {
    @JvmField val e = LocalDensity
    @JvmField val f = LocalFocusManager
    @JvmField val m = LocalSoftwareKeyboardController
    @JvmField val o = LocalUriHandler
}
