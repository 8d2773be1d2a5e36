package popups

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsEvent
import app.databinding.MainBaseBinding
import app.di.Navigator
import app.obnedor.mainpopup.ActivePopup
import app.obnedor.mainpopup.MapFragment
import com.app.tgtg.R
import com.app.tgtg.model.remote.brief.BriefOrder
import dialogs.DialogBuilder

/**
 * One order changed state (cancelled, refunded, or its delegated collection moved on): the main
 * screen sets [context] and the button actions, then shows the matching dialog.
 */
class OrderStateChangedPopup(
    val order: BriefOrder,
    private val trackEventAction: (Any?) -> Any?,
    private val delegationFulfilledAction: () -> Any?,
) : ActivePopup() {
    var context: Context? = null
    var onPositiveClicked: (() -> Any?)? = null
    var onDismiss: (() -> Any?)? = null
    private var enabled: Boolean = true

    fun trackEvent(event: AnalyticsEvent) {
        trackEventAction(event)
    }

    fun onDelegationFulfilled() {
        delegationFulfilledAction()
    }

    /**
     * The help button opens the order help; [showRefundInfo] adds where refunds go. [iconRes] is
     * shown beside the title.
     */
    fun showDialog(title: String, message: String, iconRes: Int? = null, showHelpButton: Boolean, showRefundInfo: Boolean) {
        val context = context ?: return
        val builder = DialogBuilder(context)
        builder.title = title
        builder.message = if (showRefundInfo) message + "\n\n" + context.getString(R.string.core_refund_note) else message
        builder.setPositiveText(android.R.string.ok)
        builder.positiveBtnAction = onPositiveClicked
        if (showHelpButton && context is Activity) {
            builder.middleBtnText = context.getString(R.string.core_help)
            builder.middleBtnAction = { Navigator.openHelpCenter(context, goToOrderHelp = true) }
        }
        val dialog = builder.show()
        iconRes?.let { dialog.setIcon(it) }
        dialog.setOnDismissListener { onDismiss?.invoke() }
        this.dialog = dialog
    }

    /** The store cancelled the order; [delegated] when it was being collected for someone else. */
    fun showStoreCancelledDialog(delegated: Boolean) = showCancelledDialog(
        if (delegated) R.string.core_cancelled_by_store_delegated else R.string.core_cancelled_by_store,
    )

    /** The order was cancelled by its owner; [delegated] when it was being collected for someone else. */
    fun showUserCancelledDialog(delegated: Boolean) = showCancelledDialog(
        if (delegated) R.string.core_cancelled_by_user_delegated else R.string.core_cancelled_by_user,
    )

    private fun showCancelledDialog(messageRes: Int) {
        val context = context ?: return
        val storeName = order.briefStoreInfo?.storeDisplayName ?: ""
        showDialog(
            context.getString(R.string.core_order_cancelled),
            context.getString(messageRes, storeName),
            showHelpButton = true,
            showRefundInfo = false,
        )
    }

    override fun hideAlertBanner(mainViewBinding: MainBaseBinding) {}

    override fun hideTooltip(mainViewBinding: MainBaseBinding) {
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    override fun popupType(): MapFragment = MapFragment.OrdersUpdated

    override fun isActive(): Boolean = enabled

    override fun isRetained(): Boolean = false

    override fun deactivate() {
        enabled = false
    }
}
