// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (SemanticsReceiver) and its
// contentDescription setter (SemanticsHelpers.setContentDescription) under the names the compiled
// callers use.
package app.ui.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias SemanticsReceiver = SemanticsPropertyReceiver

object SemanticsHelpers {
    @JvmStatic
    fun setContentDescription(receiver: SemanticsReceiver, text: String) {
        receiver.contentDescription = text
    }
}
