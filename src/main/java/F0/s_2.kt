// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt: d is the contentDescription
// setter (a null description leaves the node without one).
package F0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object s_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, description: String?) {
        if (description != null) receiver.contentDescription = description
    }
}
