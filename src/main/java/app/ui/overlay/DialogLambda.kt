/*
 * Composes one of three dialog or row components by kind from four untyped slots, a flag, changed
 * and defaultFlags. Each branch casts the slots to its own types, so the same field holds
 * different things per kind. Every branch sets the lowest bit of changed through a1 and passes
 * defaultFlags through unchanged.
 */
package app.ui.overlay

import H0.E_2
import com.app.tgtg.model.remote.item.PickupInterval
import components.CommonComponents
import pickup.PickupComponents

class DialogLambda(
    val subject: Any?,
    val primaryValue: Any?,
    val secondaryValue: Any?,
    val flag: Boolean,
    val handler: Any?,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int
) : Function2<T.m_2?, Int, Unit> {

    override fun invoke(
        composer: T.m_2?,
        force: Int
    ) {
        when (kind) {
            0 -> {
                // For the pickup dialog, the interval and text may be null, but the logo URL and
                // dismiss handler are cast as non-null and throw if missing.
                val interval = subject as PickupInterval?
                val itemLogoUrl = primaryValue as String
                val text = secondaryValue as String?
                val onDismiss = handler as Function0<*>
                val updatedChanged = T.t_2.a1(changed or 1)
                PickupComponents.PickupIntervalDialog(interval, itemLogoUrl, text, flag, onDismiss, composer, updatedChanged, defaultFlags)
            }
            1 -> {
                // Kind 1 needs a non-null modifier, while the reason selector branch accepts a
                // null one.
                val modifier = subject as f0.o_2
                val leftText = primaryValue as String
                val rightText = secondaryValue as String?
                val style = handler as E_2?
                val updatedChanged = T.t_2.a1(changed or 1)
                // The flag sits after both texts here, while the pickup dialog takes it after its
                // three values.
                CommonComponents.LabeledTextRow(modifier, leftText, rightText, flag, style, composer, updatedChanged, defaultFlags)
            }
            else -> {
                val modifier = subject as f0.o_2?
                val reasons = primaryValue as List<*>
                val selectedReasons = secondaryValue as List<*>
                val onReasonClick = handler as Function1<*, *>
                val updatedChanged = T.t_2.a1(changed or 1)
                CommonComponents.ReasonSelector(modifier, reasons, selectedReasons, flag, onReasonClick, composer, updatedChanged, defaultFlags)
            }
        }
    }
}
