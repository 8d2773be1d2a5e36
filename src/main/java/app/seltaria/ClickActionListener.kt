/*
 * Routes clicks for several unrelated views through one View.OnClickListener. The integer kind
 * picks a branch, and that branch casts first, second and third to the types it expects, so the
 * three values must be supplied in that order and with those types or the click fails with a cast
 * error. Kinds 0 and 2 check connectivity and show a connection-error toast instead of forwarding
 * the item when offline. Kind 1 closes a dialog and records an analytics event, and kind 3 routes
 * an order to an invitation or order callback. Kind 4 and every other value hand the click
 * straight to calls on the supplied objects.
 */
package app.seltaria

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.databinding.CardBaseBinding2
import app.databinding.CardLayoutBinding
import app.dialogs.ConfirmDialog as Dialog2
import app.discover3.FlashSaleViewHolder
import app.main.nav.isNetworkConnected
import orders.OrderActionHandler

import android.view.View
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.order.Order
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper

import kotlin.jvm.internal.Ref

class ClickActionListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // SeltaRiaViewHolder.bindState creates this kind with (binding, adapter, item).
                // The adapter's clickListener receives the item only when the device is online and
                // the listener is set; otherwise the click is dropped.
                val binding = first as CardLayoutBinding
                val holder = second as SeltaRiaAdapter
                val item = third as SeltaRiaItem
                val context = (binding.rootCard as CardView).context
                if (!isNetworkConnected(context)) {
                    val container = binding.rootCard as CardView
                    Toast.makeText(
                        container.context,
                        container.context.getString(R.string.connection_error),
                        0
                    ).show()
                    return
                }
                val cb = holder.clickListener
                if (cb != null) {
                    cb.onResult(item)
                }
            }
            1 -> {
                val buttonClicked = first as Ref.BooleanRef
                val dialog = second as Dialog2
                val activity = third as MainActivity
                // The flag is set before dismiss() runs, so it already reads true while the dialog
                // is being dismissed.
                buttonClicked.element = true
                dialog.dismiss()
                activity.viewModel.trackEvent(
                    AnalyticsEvent.TEMP_ACTION_COMPLETE_PROFILE,
                    mapOf(
                        Pair(AnalyticsParam.ACTION, "maybe_later")
                    )
                )
            }
            2 -> {
                val binding = first as CardLayoutBinding
                // Uses the same offline guard as kind 0, but the item goes to the tracker of the
                // app.discover3 adapter, together with that adapter itself.
                val vh = second as app.discover3.SeltaRiaAdapter
                val item = third as SeltaRiaItem
                val context = (binding.rootCard as CardView).context
                if (!isNetworkConnected(context)) {
                    val container = binding.rootCard as CardView
                    Toast.makeText(
                        container.context,
                        container.context.getString(R.string.connection_error),
                        0
                    ).show()
                    return
                }
                val t = vh.tracker
                if (t != null) {
                    t.onEvent(item, vh)
                }
            }
            3 -> {
                val order = first as Order
                val binding = second as CardBaseBinding2
                val handler = third as OrderActionHandler
                val invId = order.invitationId
                // An invitation id takes precedence. When one is present only onInvitationClicked
                // fires, and onOrderClicked is used only for orders without one. A callback that
                // is not set turns the click into a no-op.
                if (invId != null) {
                    val onInvite = handler.onInvitationClicked
                    if (onInvite != null) {
                        onInvite.invoke(invId, order.orderType)
                    }
                } else {
                    val oid = order.orderId
                    val onCancel = handler.onOrderClicked
                    if (onCancel != null) {
                        onCancel.invoke(oid, order.orderType)
                    }
                }
            }
            4 -> {
                val view = first as BaseContentCardView<*>
                val card = second as Card
                val action = third as UriAction
                view.a(card, action, v)
            }
            else -> {
                // Reached for kind 5 and any other value not matched above. As in kind 4, the
                // clicked view is passed along as the last argument.
                val in1 = first as DefaultInAppMessageViewWrapper
                val button = second as MessageButton
                val inAppMessage = third as IInAppMessageImmersive
                DefaultInAppMessageViewWrapper.a(in1, button, inAppMessage, v)
            }
        }
    }
}
