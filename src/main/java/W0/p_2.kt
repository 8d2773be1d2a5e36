// Stands for androidx.compose.ui.window.DialogWindowProvider; j is its window.
package W0

import android.view.Window
import androidx.compose.ui.window.DialogWindowProvider

typealias p_2 = DialogWindowProvider

val p_2.j: Window get() = window
