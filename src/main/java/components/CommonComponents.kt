@file:Suppress("UNCHECKED_CAST", "FunctionName")

package components

import T.composeWith
import T.m_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.overlay.ButtonLambda
import app.ui.overlay.DialogLambda
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation
import theme.AppTypography

// Common screen parts that the compiled-form overlays (app.ui.overlay) call with their composer
// and changed flags; each hands its restart lambda to the composer's scope.

object CommonComponents {
    /** The invited order: store, bag and quantity; a tap runs [onClick] while [enabled]. */
    fun InvitationOrderCard(order: OrderDataForInvitation, onClick: Function0<*>?, enabled: Boolean, composer: m_2?, changed: Int) {
        val c = composer!!.a0(1093520154)
        composeWith(c) {
            Card(Modifier.fillMaxWidth().clickable(enabled = enabled && onClick != null) { onClick?.invoke() }) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(order.storeInfo.storeDisplayName.orEmpty(), style = AppTypography.title)
                    Text(order.itemInfo.itemName.orEmpty(), style = AppTypography.body)
                    Text("x${order.quantity}", style = AppTypography.bodyEmphasis)
                }
            }
        }
        c.x()?.d = ButtonLambda(order, onClick, enabled, changed, 1)
    }

    /** A button showing [text]: filled while [selected], outlined otherwise. */
    fun SelectableButton(text: String, selected: Boolean, onClick: Function0<*>, composer: m_2?, changed: Int) {
        val c = composer!!.a0(-406431592)
        composeWith(c) {
            if (selected) PrimaryButton(text, { onClick() }) else SecondaryButton(text = text, onClick = { onClick() })
        }
        c.x()?.d = ButtonLambda(text, onClick, selected, changed, 3)
    }

    /** A label and its value on one line; [emphasised] sets the value in bold. */
    fun LabeledTextRow(
        modifier: Modifier, label: String, value: String?, emphasised: Boolean, style: TextStyle?,
        composer: m_2?, changed: Int, defaults: Int,
    ) {
        val c = composer!!.a0(-1766227371)
        composeWith(c) {
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, style = style ?: AppTypography.body)
                if (value != null) Text(value, style = if (emphasised) AppTypography.bodyEmphasis else style ?: AppTypography.body)
            }
        }
        c.x()?.d = DialogLambda(modifier, label, value, emphasised, style, changed, defaults, 1)
    }

    /** The reasons, each with a box that is ticked while it is in [selected]; a tap hands the reason to [onReasonClick]. */
    fun ReasonSelector(
        modifier: Modifier?, reasons: List<*>, selected: List<*>, enabled: Boolean, onReasonClick: Function1<*, *>,
        composer: m_2?, changed: Int, defaults: Int,
    ) {
        val c = composer!!.a0(254836733)
        composeWith(c) {
            Column(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) {
                reasons.forEach { reason ->
                    Row(
                        Modifier.fillMaxWidth().clickable(enabled = enabled) { (onReasonClick as (Any?) -> Any?)(reason) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = reason in selected, onCheckedChange = null, enabled = enabled)
                        Text(reason.toString(), style = AppTypography.body)
                    }
                }
            }
        }
        c.x()?.d = DialogLambda(modifier, reasons, selected, enabled, onReasonClick, changed, defaults, 2)
    }
}
