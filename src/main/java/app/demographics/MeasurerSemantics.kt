@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.demographics

import Y0.z_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

/** The constraint layout's semantics: its measurer, once made, is the layout's design info provider (for tooling). */
class MeasurerSemantics(private val measurer: z_2, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        measurer.provider?.let { receiver.designInfoProvider = it }
    }
}
