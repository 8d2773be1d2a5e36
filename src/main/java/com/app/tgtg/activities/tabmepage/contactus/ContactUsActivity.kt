package com.app.tgtg.activities.tabmepage.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.main.nav.DateFormatter
import app.main.nav.loadImageDefault
import app.support.ContactTopic
import app.support.ReasonType
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import t6.BriefOrderAdapter
import t6.ContactReason
import t6.ContactUsViewAction
import t6.OrderItemView
import t6.OrderStatus
import t6.OrderStatusDialog
import androidx.core.widget.doAfterTextChanged
import app.badges.InjectableActivity
import app.main.nav.showErrorToast
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import t6.ActivityHolder
import t6.ContactUsResultAction
import t6.ContactUsViewModel

/**
 * The contact form: a message to support, with up to two photos. A sent message closes the form
 * with RESULT_OK.
 */
class ContactUsActivity : InjectableActivity(25) {
    val viewModel: ContactUsViewModel by viewModels()
    val loadingDialog = lazy { ActivityHolder(this) }
    lateinit var binding: Binding
    var orderAdapter: BriefOrderAdapter<BriefOrder>? = null
    var reasonTypeAdapter: BriefOrderAdapter<ReasonType>? = null

    /** The selection dialog on screen. */
    lateinit var dialog: AlertDialog
    val statusHolder = lazy { OrderStatusDialog(this) }

    /** Where a photo taken with the camera is written; a pick without data falls back to it. */
    var cameraImageUri: Uri? = null

    /** The form's views. The photos sit in attachmentsContainer, before the add button. */
    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.contact_back_button)
        val helperBox: View = root.findViewById(R.id.helper_box)
        val helperBoxTitle: TextView = root.findViewById(R.id.helper_box_title)
        val helperBoxText: TextView = root.findViewById(R.id.helper_box_text)
        val message: EditText = root.findViewById(R.id.contact_message)
        val attachmentsContainer: LinearLayout = root.findViewById(R.id.attachments_container)
        val addImageButton: ImageView = root.findViewById(R.id.add_image_button)
        val sendButton: Button = root.findViewById(R.id.contact_send_button)
        val imagesContainer: LinearLayout get() = attachmentsContainer
        val coordinator: ImageView get() = addImageButton
        val titleText: TextView = root.findViewById(R.id.contact_title)
        val tvSelectedReason: TextView = root.findViewById(R.id.selected_reason)
        val tvSelectedTopic: TextView = root.findViewById(R.id.selected_topic)
        val orderContainer: LinearLayout = root.findViewById(R.id.order_container)

        /** The topic picker and the photo button, which a missed-collection request does without. */
        val optionC: View get() = tvSelectedTopic
        val priceSlider: View get() = addImageButton
    }

    private val pickPhoto = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ContactUsResultAction(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.contact_us, null, false))
        setContentView(binding.root)
        collectInsets()
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.message.doAfterTextChanged { setSubmitEnabled(!it.isNullOrBlank()) }
        binding.addImageButton.setOnClickListener { onAddPhotoClick() }
        binding.sendButton.setOnClickListener { onSendClick(false) }
        binding.tvSelectedTopic.setOnClickListener { ContactUsViewAction(this, 0)(it) }
        binding.orderContainer.setOnClickListener { ContactUsViewAction(this, 1)(it) }
        viewModel.loading.observe(this) { if (it) showProgress() else loadingDialog.value.dismiss() }
        viewModel.sent.observe(this) { handleSupportResponse(it) }
        viewModel.orders.observe(this) { ContactUsViewAction(this, 13)(it) }
        viewModel.error.observe(this) {
            showErrorToast(this, it)
            setSubmitEnabled(true)
        }
        viewModel.state?.reasonType?.let { updateReasonTypeView(it) }
    }

    fun showProgress() = loadingDialog.value.show()

    fun showLoading() = showProgress()

    fun hideLoading() = loadingDialog.value.dismiss()

    fun onMessageBlankChanged(isBlank: Boolean) = setSubmitEnabled(!isBlank)

    /** Submit is on once there is a message. */
    fun refreshFormState() = setSubmitEnabled(!binding.message.text.isNullOrBlank())

    /** The request is received: the user is told so, is offered the refund choice where support offers one, and the form closes. */
    fun handleSupportResponse(response: ConsumerSupportResponse) {
        hideLoading()
        Toast.makeText(this, R.string.contact_us_sent, Toast.LENGTH_SHORT).show()
        if (response.refundOptions.isNotEmpty()) startActivity(Intent(this, AutoRefundActivity::class.java))
        finishSupportFlow()
    }

    fun showOrderStatus(status: OrderStatus) = statusHolder.value.showStatus(status)

    /** Lets the user pick an order, a reason type or a topic; the pick is shown and kept in the form's state. */
    fun showSelectionDialog(title: Int, reason: ContactReason) {
        val adapter = when (reason) {
            ContactReason.ORDER -> orderAdapter
            ContactReason.REASON -> reasonTypeAdapter
            ContactReason.TOPIC -> BriefOrderAdapter(this, this, *viewModel.state?.reasonType?.topics.orEmpty().toTypedArray())
        } ?: return
        dialog = AlertDialog.Builder(this).setTitle(title).setAdapter(adapter) { _, position ->
            when (val item = adapter.getItem(position)) {
                is BriefOrder -> {
                    viewModel.selectedOrder = item
                    showSelectedOrder(item)
                }
                is ReasonType -> {
                    onReasonTypeSelected(item)
                    updateReasonTypeView(item)
                }
                is ContactTopic -> {
                    onTopicSelected(item)
                    updateTopicView(item)
                }
            }
            refreshFormState()
        }.show()
    }

    fun labelOf(item: Any?): String = when (item) {
        is BriefOrder -> item.briefStoreInfo?.storeDisplayName ?: item.orderId
        is ReasonType -> getString(item.code)
        is Enum<*> -> item.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        else -> item.toString()
    }

    fun setOrderSelectionVisible(visible: Boolean) = toggleViews(visible, binding.orderContainer)

    /** Shows the order row; a fixed order can't be picked again. */
    fun updateOrderSelection(visible: Boolean, fixed: Boolean) {
        setOrderSelectionVisible(visible)
        binding.orderContainer.isClickable = !fixed
    }

    fun showSelectedOrder(order: BriefOrder) {
        binding.orderContainer.removeAllViews()
        binding.orderContainer.addView(OrderItemView(this, this).apply {
            binding.orderTitle.text = labelOf(order)
            binding.orderDate.text = DateFormatter.formatDate(context, order.timeOfPurchase)
            loadImageDefault(order.briefStoreInfo?.storeLogoUrl, binding.ivLogo)
        })
    }

    fun onReasonTypeSelected(type: ReasonType) {
        viewModel.state?.reasonType = type
    }

    /** Shows the reason; the topic picker shows only where the reason has topics to pick from (or one is given). */
    fun updateReasonTypeView(type: ReasonType) {
        binding.tvSelectedReason.text = labelOf(type)
        binding.tvSelectedTopic.visibility = if (type.topics.size > 1 || viewModel.state?.topic != null) View.VISIBLE else View.GONE
    }

    /** The reason can't be picked again; it stays as readable as a picked one. */
    fun disableReasonTypeSelection() {
        binding.tvSelectedReason.isClickable = false
    }

    fun onTopicSelected(topic: ContactTopic) {
        viewModel.state?.topic = topic
    }

    fun updateTopicView(topic: ContactTopic) {
        binding.tvSelectedTopic.text = labelOf(topic)
    }

    fun setTopicSelectionEnabled(enabled: Boolean) {
        binding.tvSelectedTopic.isEnabled = enabled
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
    }

    /** Picks a photo from the device for the message. */
    fun onAddPhotoClick() {
        pickPhoto.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    /** Sends the message; force sends it even when the form would ask first (nothing to ask here). */
    fun onSendClick(force: Boolean) {
        setSubmitEnabled(false)
        viewModel.submit(binding.message.text.toString())
    }

    fun setHelperBoxTitle(title: Int) = binding.helperBoxTitle.setText(title)

    fun setHelperBoxText(text: Int) = binding.helperBoxText.setText(text)

    /** Shows the helper box; the title and helper title that faded out for its new text fade back in. */
    fun showHelperBox() {
        binding.helperBox.visibility = View.VISIBLE
        binding.helperBoxTitle.animate().alpha(1f).setDuration(100).start()
        binding.titleText.animate().alpha(1f).setDuration(100).start()
    }

    /** The request is handled: the form closes with RESULT_OK. */
    fun finishSupportFlow() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /** Shows or hides the given views together. */
        @JvmStatic
        fun toggleViews(visible: Boolean, vararg views: View) {
            views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
        }

        @JvmStatic
        fun setViewsVisible(visible: Boolean, vararg views: View) = toggleViews(visible, *views)
    }
}
