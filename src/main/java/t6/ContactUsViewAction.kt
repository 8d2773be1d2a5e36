/*
 * Dispatches ContactUsActivity callbacks that take one argument, with actionId fixing both the
 * handler and the argument's type. Clicks pass views, message edits an Editable, loading and flags
 * a Boolean, and send errors a Throwable; view model results pass the order status, cancel type,
 * support response or order list. A wrong pairing of id and argument throws ClassCastException at
 * the cast. Id 13 is the largest step: it builds the adapters, preselects an order, applies reason
 * type and topic, and renders the order card. Popup buttons are wired to ContactUsZeroArgAction
 * and ContactUsRunnable, and every id returns Unit.
 */
package t6

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.badge.ui.LambdaDispatcher
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import app.main.nav.DateFormatter
import app.main.nav.loadImageDefault
import app.main.nav.showErrorToast
import java.text.ParseException
import app.logging.Logger
import app.ui2.PopupBuilder
import app.support.ContactTopic
import app.support.ReasonType
import app.util.CollectionUtils

/**
 * Runs one of several single-argument ContactUsActivity callbacks, chosen by [actionId].
 */
class ContactUsViewAction(
    val activity: ContactUsActivity,
    val actionId: Int,
) : Function1<Any?, Any> {
    /**
     * The argument's meaning depends on actionId, so the cast inside each branch is the only type
     * check.
     */
    override fun invoke(p1: Any?): Any {
        when (actionId) {
            0 -> {
                val view = p1 as View
                val topics = activity.viewModel.state?.reasonType?.topics
                // The topic picker is only useful when there is more than one topic
                if (topics != null && topics.size > 1) {
                    activity.showSelectionDialog(R.string.contact_choose_topic, ContactReason.TOPIC)
                }
            }
            1 -> {
                val view = p1 as View
                activity.showSelectionDialog(2132017665, ContactReason.ORDER)
            }
            2 -> {
                val view = p1 as View
                activity.onAddPhotoClick()
            }
            3 -> {
                val view = p1 as View
                activity.onSendClick(false)
            }
            4 -> {
                val view = p1 as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                val s = p1 as Editable
                // The flag ignores whitespace: a message of only spaces, such as "   ", reports
                // blank.
                activity.onMessageBlankChanged(s.toString().isBlank())
            }
            6 -> {
                val needOrderHelp = p1 as Boolean
                // True shows loading and disables submit, false hides it and re-enables submit, so
                // the button stays off while the request runs.
                if (needOrderHelp) {
                    activity.showLoading()
                    activity.setSubmitEnabled(false)
                } else {
                    activity.hideLoading()
                    activity.setSubmitEnabled(true)
                }
            }
            7 -> {
                val error = p1 as Throwable
                // HTTP 413 errors get a dedicated popup and any other error a generic toast; both
                // paths re-enable submit and then hide loading.
                if (CollectionUtils.hasHttpStatus(error, 413)) {
                    val tooLargeMessageDialog = PopupBuilder(activity).apply {
                        setTitle(R.string.support_request_error_413_title)
                        setMessage(R.string.support_request_error_413_message)
                        setPrimaryButtonText(R.string.support_request_error_413_action_ok)
                    }
                    tooLargeMessageDialog.show()
                    activity.setSubmitEnabled(true)
                } else {
                    showErrorToast(activity, error)
                    activity.setSubmitEnabled(true)
                }
                activity.hideLoading()
            }
            8 -> {
                val it = p1 as OrderStatus
                activity.showOrderStatus(it)
            }
            9 -> {
                // The Boolean's value does not change the outcome: the same 413 popup is shown
                // either way.
                p1 as Boolean
                val tooLargeMessageDialog = PopupBuilder(activity).apply {
                    setTitle(R.string.support_request_error_413_title)
                    setMessage(R.string.support_request_error_413_message)
                    setPrimaryButtonText(R.string.support_request_error_413_action_ok)
                }
                tooLargeMessageDialog.show()
            }
            10 -> {
                val hasMfpTransaction = p1 as Boolean
                // Only true ends the flow; false leaves the form as it is.
                if (hasMfpTransaction) activity.finishSupportFlow()
            }
            11 -> {
                val cancelType = p1 as CancelType
                activity.hideLoading()

                val cancelDialog = PopupBuilder(activity).apply {
                    setTitle(R.string.support_consumer_cancel_order_confirmation_title)
                    setMessage(
                        (if (cancelType == CancelType.CANCEL_ORDER) {
                            R.string.support_consumer_cancel_order_confirmation_message
                        } else {
                            R.string.support_consumer_cancel_order_confirmation_message_pickup
                        }))
                    setPrimaryButtonText(R.string.support_consumer_cancel_order_confirmation_yes)
                    // Confirming runs ContactUsZeroArgAction id 2, which only re-enables submit.
                    primaryCallback = ContactUsZeroArgAction(activity, 2)

                }
                cancelDialog.show()
            }
            12 -> {
                val response = p1 as ConsumerSupportResponse
                // States are matched as plain strings; any state not listed falls through to
                // handleSupportResponse.
                when (response.supportRequestState) {
                    "AUTO_REFUND_EXISTING_REQUESTS_FOR_RECEIPT_WAIT" -> {
                        val supportRequestId = response.supportRequestId
                        // Without a supportRequestId the response takes the normal
                        // handleSupportResponse path instead of the popup.
                        if (supportRequestId != null) {
                            activity.hideLoading()
                            val existingRefund = PopupBuilder(activity).apply {
                                setTitle(R.string.support_request_exists_auto_refunding_title)
                                setMessage(R.string.support_request_exists_auto_refunding)
                                setPrimaryButtonText(R.string.support_request_exists_auto_refunding_ok)
                                primaryCallback =
                                    LambdaDispatcher(22, activity, supportRequestId)
                                setSecondaryButtonText(R.string.support_request_exists_auto_refunding_cancel)
                                // The secondary button maps to ContactUsZeroArgAction's fallback
                                // branch, which re-enables submit.
                                secondaryCallback = ContactUsZeroArgAction(activity, 5)
                                focusable = false
                            }
                            existingRefund.show()
                        } else {
                            activity.handleSupportResponse(response)
                        }
                    }
                    "ORDER_CANCELLED" -> {
                        val holder = activity.statusHolder.value
                        // The positive action is attached before showStatus, so pressing it runs
                        // ContactUsRunnable id 1: the cancel task is launched for the selected
                        // order, then the flow ends.
                        holder.positiveBtnAction = ContactUsRunnable(activity, 1)
                        activity.statusHolder.value.showStatus(OrderStatus.CANCELLED)
                    }
                    else -> activity.handleSupportResponse(response)
                }
            }
            13 -> {
                val orders = p1 as List<BriefOrder>
                val viewModelState = activity.viewModel.state
                // The order adapter is rebuilt on every call, also from an empty list.
                activity.orderAdapter = BriefOrderAdapter(activity, activity, *orders.toTypedArray())
                if (orders.isNotEmpty()) {
                    // Reason types only become selectable when orders exist and the state lists
                    // types; the click maps to this class's fallback id, which opens the reason
                    // dialog.
                    viewModelState?.reasonList?.types?.let { types ->
                        CollectionUtils.setOnClickAction(
                            activity.binding.tvSelectedReason as TextView,
                            ContactUsViewAction(activity, 15)
                        )
                        activity.reasonTypeAdapter = BriefOrderAdapter(
                            activity,
                            activity,
                            *types
                        )
                    }
                    activity.setOrderSelectionVisible(true)
                    val orderId = viewModelState?.orderId
                    // Preselection needs a non-blank orderId, no full order already in state, and
                    // a source other than "Deeplink". Orders are matched through OrderId equality;
                    // with no match selectedOrder becomes null.
                    if (orderId != null && !orderId.isBlank() && viewModelState?.order == null && viewModelState?.source != "Deeplink") {

                        val relevantOrder = orders.firstOrNull { order ->
                            OrderId(order.orderId) == OrderId(orderId)
                        }
                        activity.viewModel.selectedOrder = relevantOrder
                    }
                } else {
                    // With no orders the two titles fade out over 100 ms, the helper box is filled
                    // and shown 200 ms later via ContactUsRunnable id 0, and the reason falls back
                    // to a general question with no topic.
                    activity.binding.helperBoxTitle.animate()
                        .setDuration(100)
                        .alpha(0.0f)
                        .start()
                    activity.binding.titleText.animate().setDuration(100).alpha(0.0f).start()
                    Handler(Looper.getMainLooper()).postDelayed(ContactUsRunnable(activity, 0), 200)
                    viewModelState?.reasonType = ReasonType.CONSUMER_GENERAL_QUESTION
                    viewModelState?.topic = null
                }
                // Runs after the empty-list fallback, so the reason type shown may be the reset
                // one; a fixed reason type is then locked.
                viewModelState?.reasonType?.let {
                    activity.onReasonTypeSelected(it)
                    activity.updateReasonTypeView(it)
                    if (viewModelState.isReasonTypeFixed) {
                        activity.disableReasonTypeSelection()
                    }
                }
                viewModelState?.topic?.let { topic ->
                    activity.onTopicSelected(topic)
                    activity.updateTopicView(topic)
                    // A fixed topic disables its selector only after the topic has been applied.
                    if (viewModelState.isTopicFixed) {
                        activity.setTopicSelectionEnabled(false)
                    }
                }
                activity.viewModel.selectedOrder?.let { briefOrder ->
                    if (viewModelState?.isOrderFixed == true) {
                        // A fixed order locks the order selection before the selected order is
                        // shown.
                        activity.updateOrderSelection(true, true)
                    }
                    activity.viewModel.selectedOrder = briefOrder
                    activity.showSelectedOrder(briefOrder)
                    activity.refreshFormState()
                }
                val order = viewModelState?.order
                if (viewModelState != null && order != null) {
                    if (viewModelState.isOrderFixed) {
                        activity.updateOrderSelection(true, true)
                    }

                    // Clearing the container first keeps repeated calls from stacking order cards.
                    activity.binding.orderContainer.removeAllViews()
                    val orderItemView =
                        OrderItemView(activity, activity).apply {
                            // Manufacturer orders show the item name and prefer the store logo
                            // over the item logo; others show store name and branch and load a
                            // logo only when the store has one.
                            val isAlmeZa = order.orderType == OrderType.MANUFACTURER
                            binding.run {
                                if (isAlmeZa) {
                                    orderTitle.text = order.itemName
                                    val logo = order.storeLogo?.currentUrl
                                        ?: order.itemLogo?.currentUrl
                                    loadImageDefault(logo, ivLogo)
                                } else {
                                    orderTitle.text = order.storeNameAndBranch
                                    order.storeLogo?.currentUrl?.let {
                                        loadImageDefault(it, ivLogo)
                                    }
                                }
                                // An unparseable purchase time is shown as the raw string and
                                // logged, so the card still renders.
                                try {
                                    orderDate.text =
                                        DateFormatter.fromTimestamp(
                                            context,
                                            order.timeOfPurchase
                                        )
                                } catch (e: ParseException) {
                                    orderDate.text = order.timeOfPurchase
                                    Logger.e(e)
                                }
                            }
                        }
                    activity.binding.orderContainer.addView(orderItemView)
                    activity.refreshFormState()
                }
                // For this topic the helper text is swapped, the helper title hidden, optionC
                // loses its click listener and priceSlider is hidden.
                if (viewModelState?.topic == ContactTopic.MISSED_COLLECTION_CONTACT_AGAIN) {
                    activity.setHelperBoxText(2132017653)
                    activity.binding.helperBoxTitle.setVisibility(View.GONE)
                    (activity.binding.optionC as TextView).setOnClickListener(null)
                    (activity.binding.priceSlider as ImageView).setVisibility(View.GONE)
                }
            }
            14 -> {
                val view = p1 as View
                // Id 14 cancels activity.dialog.
                activity.dialog.cancel()
            }
            else -> {
                val view = p1 as View
                // Also reached by id 15, which id 13 sets on the selected-reason view.
                activity.showSelectionDialog(2132017680, ContactReason.REASON)
            }
        }
        return Unit
    }
}
