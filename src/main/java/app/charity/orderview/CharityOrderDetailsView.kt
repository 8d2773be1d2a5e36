/*
 * Fills the charity order screen's views from an Order each time bind runs, so bind can be called
 * again for the same screen as the order changes. bind compares the new state with the one from
 * the previous call and works out the store's time zone. It then sets the pickup, payment,
 * quantity, store, food-safety, status and charity-document sections. linkifySpans makes the
 * document links tappable through OrderActionCallback, using the URL stored by
 * setCharityPickupDocumentUrlAndShowLink. binding must be assigned before any method here runs.
 */
package app.charity.orderview

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.actions.IndexedAction
import app.callbacks.GlobalLayoutTask
import app.charity.documents.DocumentType
import app.databinding.ActivityCharityOrderBinding
import app.main.nav.DateFormatter
import app.main.nav.LinkSpan
import app.main.nav.fromHtml2
import app.main.nav.setStoreAndItemName
import app.payment.OrderActionCallback
import colors.ColorResolver
import app.ui.util2.setTextAppearanceCompat
import app.ui.view.MilestoneView
import app.util.CollectionUtils
import app.format.PriceFormatter
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone

class CharityOrderDetailsView(activity: CharityOrderActivity) : BaseOrderView(activity) {

    companion object {
        /**
         * Flags passed to setSpan when linkifySpans attaches a LinkSpan.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * State seen by the last bind call; null until bind first runs.
     */
    var previousState: OrderState? = null
    /**
     * Pickup document URL; bind reads it only for FAILED or REDEEMED charity orders whose document
     * has been generated.
     */
    var documentUrl: String? = null
    lateinit var binding: ActivityCharityOrderBinding

    override fun bind(order: Order) {
        this.order = order
        // True only when an earlier bind saw a different state, so the first bind always gives
        // false. Example: RESERVED followed by ACTIVE gives true, and ACTIVE again gives false.
        val statusUpdate = if (previousState != null && previousState != order.state) {
            true
        } else {
            false
        }
        previousState = order.state
        // Day words and formatted start values that the status texts below fill into their
        // templates.
        val pickupDate = context.getString(R.string.TODAY)
        val nextDateCap = context.getString(R.string.TOMORROW)
        val today = DateFormatter.formatTime(context, order.pickupInterval?.intervalStart)
        val tomorrow = DateFormatter.formatDate(context, order.pickupInterval?.intervalStart)
        val now = Instant.now()
        val shopTimeZone = order.storeTimeZone
        val shopTimeZoneOffSet: ZoneOffset?
        val sameOffset: Boolean
        val shopGmtOffset: String?
        if (shopTimeZone != null) {
            // Example: a store at +01:00 and a device at +02:00 give sameOffset false and
            // shopGmtOffset "GMT+01:00". ZoneId.of throws for a zone ID it does not recognise.
            shopTimeZoneOffSet = ZoneId.of(shopTimeZone).rules.getOffset(now)
            val localTimeZoneOffset = ZoneId.systemDefault().rules.getOffset(now)
            sameOffset = localTimeZoneOffset == shopTimeZoneOffSet
            shopGmtOffset = "GMT" + ZoneId.of(shopTimeZone).rules.getOffset(Instant.now())
        } else {
            // Without a store zone, the offsets count as equal, so only the local pickup window is
            // shown.
            shopGmtOffset = null
            sameOffset = true
            shopTimeZoneOffSet = null
        }

        setupOnClickListeners(order)

        // Cleared on every bind so that repeated binds do not stack payment rows.
        binding.priceContainer.removeAllViews()
        // Cancelled or refunded orders get neither the pickup window nor the payment row.
        if (order.state != OrderState.REFUNDED_OR_CANCELLED) {
            order.pickupInterval?.let {
                binding.collectionInfoLayout.visibility = View.VISIBLE
                // The two-zone text is used only when the store offset is known and differs from
                // the device offset; otherwise the plain local window is used.
                val text = if (shopTimeZoneOffSet != null && !sameOffset) {
                    // Shows the pickup window both in local time and in the store's time zone
                    String.format(
                        context.getString(2132018739),
                        DateFormatter.formatClockTime(context, it.intervalStart),
                        DateFormatter.formatClockTime(context, it.intervalEnd),
                        DateFormatter.formatTimeInZone(order.pickupInterval?.intervalStart, order.storeTimeZone),
                        DateFormatter.formatTimeInZone(order.pickupInterval?.intervalEnd, order.storeTimeZone),
                        shopGmtOffset ?: "-"
                    )
                } else {
                    String.format(
                        context.getString(R.string.PICKUP_BETWEEN),
                        DateFormatter.formatClockTime(context, it.intervalStart),
                        DateFormatter.formatClockTime(context, it.intervalEnd)
                    )
                }
                binding.tvCollectTime.text = text
            }

            // The payment row is added for every order type except CHARITY. The total is formatted
            // with PriceFormatter.
            if(order.orderType != OrderType.CHARITY){
                val label = resources.getString(R.string.PAYMENT)
                val amount = PriceFormatter.formatPrice(order.totalPrice, 1)
                val milestoneView = MilestoneView(context, null, 0)
                // Inflates the row layout into the MilestoneView, then fills its two text views by
                // ID in the same text appearance.
                val view = View.inflate(context, 2131558496, milestoneView)
                val labelView = view.findViewById<TextView>(2131363870)
                labelView.setTextAppearanceCompat(2132083133)
                labelView.text = label
                val amountView = view.findViewById<TextView>(2131363792)
                amountView.setTextAppearanceCompat(2132083133)
                amountView.text = amount
                binding.priceContainer.addView(milestoneView)
            }
        }
        var formattedQuantityText = context.getString(R.string.NAME_QUANTITY)
        formattedQuantityText = String.format(formattedQuantityText, order.quantity.toString())
        binding.tvQuantity.text = formattedQuantityText

        binding.tvStoreName.text = order.storeName
        binding.tvStoreAddress.text = order.pickupLocation?.address?.streetAddress
        // Made visible only when collection info exists; the ACTIVE branch below hides it again.
        order.itemCollectionInfo?.let {
            binding.extraInfoLayout.visibility = View.VISIBLE
            binding.tvExtraInfo.text = it
        }

        // Buffet orders start from their own handling text, or the default string when that is
        // null. Example: a buffet with no buffet text and food text "Keep cold" gives the default
        // text + " \n\n Keep cold". A non-buffet order with blank food text stays null.
        var combinedFoodHandlingInstruction: String? = null
        if (order.isBuffet) {
            combinedFoodHandlingInstruction = if (order.buffetHandlingInstruction != null) order.buffetHandlingInstruction else resources.getString(R.string.CHARITY_ORDER_VIEW_SPECIFIC_HANDLING_INSTRUCTIONS_DEFAULT)
        }
        if (!order.foodHandlingInstruction.isNullOrBlank() && combinedFoodHandlingInstruction != null) {
            combinedFoodHandlingInstruction = combinedFoodHandlingInstruction + " \n\n " + order.foodHandlingInstruction
        } else if (!order.foodHandlingInstruction.isNullOrBlank()) {
            combinedFoodHandlingInstruction = order.foodHandlingInstruction
        }

        // The section is shown only when some instruction text exists; otherwise it is hidden.
        if (combinedFoodHandlingInstruction != null){
            binding.tvFoodSafety.text = combinedFoodHandlingInstruction
            binding.foodSafetyLayout.visibility = View.VISIBLE
            // The click action carries the combined text. The global layout task is given the text
            // view and foodSafetyBtn.
            CollectionUtils.setClickAction(binding.foodSafetyLayout, IndexedAction(26, this, combinedFoodHandlingInstruction))

            binding.tvFoodSafety.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutTask(binding.tvFoodSafety, binding.tvFoodSafety, binding.foodSafetyBtn, 7))
        }else{
            binding.foodSafetyLayout.visibility = View.GONE
        }

        // Order ID and payment method appear for every state except ACTIVE, and the payment row
        // only when a display name exists.
        if (order.state != OrderState.ACTIVE) {
            var paymentMethodDisplayName = order.paymentMethodDisplayName
            paymentMethodDisplayName?.let {
                binding.paymentLayout.visibility = View.VISIBLE
                binding.tvPaymentMethod.text = paymentMethodDisplayName
            }
            binding.idLayout.visibility = View.VISIBLE
            binding.tvOrderId.text = order.orderId
        } else {
            binding.paymentLayout.visibility = View.GONE
            binding.idLayout.visibility = View.GONE
        }

        // Runs only on a change into REFUNDED_OR_CANCELLED. Clearing layoutTransition first makes
        // the following visibility changes take effect without layout animations.
        if (order.state == OrderState.REFUNDED_OR_CANCELLED && statusUpdate) {
            binding.contentLayout.layoutTransition = null
            binding.cancelLayout.visibility = View.GONE
            binding.collectionInfoLayout.visibility = View.GONE
            binding.tvCancelAction.visibility = View.GONE
        }
        binding.btnNeedHelp.visibility = if (order.isSupportAvailable()) View.VISIBLE else View.GONE

        // Each state sets its own status text and decides which sections stay visible.
        when (order.state) {
            OrderState.RESERVED -> {
                // RESERVED orders must have a pickup interval; the !! throws otherwise. Today and
                // tomorrow get a day prefix, and other dates their date.
                if (DateFormatter.isToday(order.pickupInterval?.intervalStart!!)) {
                    val pickupDialogText = context.getString(R.string.CHARITY_PICKUP_DIALOG_TODAY)
                    val formattedText = String.format(pickupDialogText, pickupDate, today)
                    binding.tvOrderStatus.text = formattedText
                } else if (DateFormatter.isTomorrow(order.pickupInterval?.intervalStart!!)) {
                    val pickupDialogText = context.getString(R.string.CHARITY_PICKUP_DIALOG_TODAY)
                    val formattedText = String.format(pickupDialogText, nextDateCap, today)
                    binding.tvOrderStatus.text = formattedText
                } else {
                    val pickupDialogText = context.getString(R.string.CHARITY_PICKUP_DIALOG_TODAY)
                    val formattedText = String.format(pickupDialogText, tomorrow, today)
                    binding.tvOrderStatus.text = formattedText
                }
                binding.uncollectedMessageLayout.visibility = View.GONE
                binding.statusLayout.background = null
                // Sets the packaging text and visibility here; charity orders have packaging set
                // again further down.
                bindPackagingOptions(order.packagingOption)
            }
            OrderState.FAILED -> {
                // The template receives the formatted pickup start date.
                val pickupDialogText = context.getString(R.string.CHARITY_PICKUP_DIALOG_FAIL)
                val formattedText = String.format(pickupDialogText, tomorrow)
                binding.tvOrderStatus.text = formattedText
                binding.cancelLayout.visibility = View.GONE
                binding.uncollectedMessageLayout.visibility = View.GONE
            }
            OrderState.PICKED, OrderState.REDEEMED, OrderState.SUPPLIER_FAILED_PICKUP, OrderState.DONE,
            OrderState.REFUNDED_OR_CANCELLED -> {
                // Finished states show the purchase date and hide the collect time and the cancel
                // option.
                val pickupDialogText = context.getString(R.string.CHARITY_PICKUP_DIALOG_COMPLETED)
                val formattedText = String.format(pickupDialogText, DateFormatter.formatDate(context, order.timeOfPurchase))
                binding.tvOrderStatus.text = formattedText
                binding.tvCollectTime.visibility = View.GONE
                binding.cancelLayout.visibility = View.GONE
            }
            OrderState.NO_SHOW -> {
                binding.cancelLayout.visibility = View.GONE
                // NO_SHOW and ACTIVE use the same status template with the formatted start date.
                val pickupDialogText = context.getString(2132018736)
                val formattedText = String.format(pickupDialogText, tomorrow)
                binding.tvOrderStatus.text = formattedText
                binding.collectionInfoLayout.visibility = View.VISIBLE
                binding.uncollectedMessageLayout.visibility = View.GONE
            }
            OrderState.ACTIVE -> {
                binding.cancelLayout.visibility = View.GONE
                binding.collectionInfoLayout.visibility = View.VISIBLE
                val pickupDialogText = context.getString(2132018736)
                val formattedText = String.format(pickupDialogText, tomorrow)
                binding.tvOrderStatus.text = formattedText
                binding.extraInfoLayout.visibility = View.GONE
                // The uncollected message appears only when ACTIVE is reached by a state change,
                // not on the first bind.
                if (statusUpdate) {
                    binding.uncollectedMessageLayout.visibility = View.VISIBLE
                }
                binding.packagingLayout.visibility = View.GONE

            }
            else -> {
            }
        }

        // Receives the branch-qualified store name, the item name and the quantity. This runs
        // after the plain store name was set above.
        setStoreAndItemName(context, binding.tvStoreName, order.storeNameAndBranch, binding.tvItemName, order.itemName, order.quantity)
        // Each click target has its own listener index: 0 here, and 1 and 2 in
        // setupOnClickListeners.
        CollectionUtils.setClickAction(binding.tvCancelAction, OrderActionClickListener(this, 0))

        if (order.orderType == OrderType.CHARITY) {
            // LinkMovementMethod is needed for taps on the clickable spans in the document text to
            // reach them.
            val charityNotClickableDocumentUrlTextColor = ColorResolver.resolveColor(context, 2131100525)
            binding.tvCharityDocuments.setLinkTextColor(charityNotClickableDocumentUrlTextColor)
            binding.tvCharityDocuments.movementMethod = LinkMovementMethod.getInstance()
            bindPackagingOptions(order.packagingOption)
            when (order.state) {
                // The confirmation text is set only when both the redeem time and the redeemer's
                // name are present.
                OrderState.FAILED, OrderState.REDEEMED -> {
                    this.order?.additionalOrderInformation?.let {
                        if (it.redeemedAt != null && it.nameOfRedeemer != null) {
                            val format = DateFormatter.formatDate(context, it.redeemedAt)
                            binding.tvCollectTime.visibility = View.GONE
                            val pickedUpConfirmation = context.getString(R.string.CHARITY_ORDER_COLLECTED_CONFIRMATION)
                            var redeemedDate = "-"
                            // Falls back to "-" when the redeem time cannot be parsed. The shared
                            // DateFormatter.dateFormat is set to the device zone before
                            // formatting.
                            val date = DateFormatter.parseDate(it.redeemedAt)
                            if (date != null) {
                                val dateFormat = DateFormatter.dateFormat
                                dateFormat.timeZone = TimeZone.getDefault()
                                redeemedDate = dateFormat.format(date)
                            }
                            val formattedText = String.format(pickedUpConfirmation, redeemedDate, format, it.nameOfRedeemer)
                            binding.tvOrderStatus.text = formattedText
                        }
                    }
                    binding.charityDocumentsLayout.visibility = View.VISIBLE
                    // A link is built only when the document exists and a URL was stored;
                    // otherwise the plain collected text is shown.
                    if (order.additionalOrderInformation?.pickupDocumentHasBeenGenerated == true) {
                        binding.tvCharityDocuments.text = documentUrl?.let { url ->
                            val text = context.getString(R.string.CHARITY_ORDER_PICKUP_CONFIRMATION_PDF)
                            // The escaped URL and a closing anchor tag fill the template;
                            // linkifySpans then parses the HTML and swaps its link span.
                            val formattedText = String.format(text, CollectionUtils.htmlEscape(url), "</a>")
                            this.order?.let { currentOrder ->
                                formattedText.linkifySpans(url, DocumentType.PICKUP_DOCUMENT, currentOrder.orderId)
                            } ?: context.getString(R.string.CHARITY_ORDER_COLLECTED)
                        } ?: context.getString(R.string.CHARITY_ORDER_COLLECTED)
                    } else {
                        binding.tvCharityDocuments.text = context.getString(R.string.CHARITY_ORDER_COLLECTED)
                    }
                }
                else -> {
                    // When manifestUrl is null, the text becomes null and the documents layout
                    // visibility is not changed here.
                    binding.tvCharityDocuments.text = this.order?.additionalOrderInformation?.manifestUrl?.let { manifestUrl ->
                        val text = context.getString(R.string.CHARITY_ORDER_MANIFEST_DESCRIPTION)
                        val formattedText = String.format(text, CollectionUtils.htmlEscape(manifestUrl), "</a>")
                        binding.charityDocumentsLayout.visibility = View.VISIBLE
                        formattedText.linkifySpans(manifestUrl, DocumentType.MANIFEST, this.order!!.orderId)
                    }
                }
            }
            // For charity orders, the item description decides packaging visibility, overriding
            // bindPackagingOptions.
            if (this.order?.additionalOrderInformation?.charityItemDescription != null) {
                binding.packagingLayout.visibility = View.VISIBLE
                binding.tvPackaging.text = this.order?.additionalOrderInformation?.charityItemDescription
            } else {
                binding.packagingLayout.visibility = View.GONE
            }
        }
    }

    private fun setupOnClickListeners(order: Order) {
        // Listeners are set again on every bind. The store listeners capture this order.
        CollectionUtils.setClickAction(binding.extraInfoLayout, OrderActionClickListener(this, 1))
        CollectionUtils.setClickAction(binding.btnNeedHelp, OrderActionClickListener(this, 2))

        CollectionUtils.setClickAction(binding.imCopyContent, OrderStoreClickListener(this, order, 0))
        CollectionUtils.setClickAction(binding.storeInfoLayout, OrderStoreClickListener(this, order, 1))
        CollectionUtils.setClickAction(binding.tvStoreName, OrderStoreClickListener(this, order, 2))
    }


    // Replaces every URL span of the HTML text with a LinkSpan bound to the given document
    fun String.linkifySpans(url: String, docRequestTag: DocumentType, orderId: String): SpannableString {
        // Every URLSpan is replaced by a LinkSpan for the given url, whatever its own href. Each
        // span is removed before the new one is set over the same range.
        val spanned = SpannableString(fromHtml2(this))
        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val linkCallback = OrderActionCallback(this@CharityOrderDetailsView, url, docRequestTag, orderId, 2)
            val linkSpan = LinkSpan(context, linkCallback, url)
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            spanned.removeSpan(span)
            spanned.setSpan(linkSpan, spanStart, spanEnd, DEFAULT_FLAG)
        }

        return spanned
    }

    /**
     * The cancel message text is set only when the layout is shown.
     */
    fun setCancelLayoutVisible(isVisible: Boolean) {
        binding.cancelLayout.visibility = if (isVisible)
            View.VISIBLE
        else
            View.GONE

        if (isVisible){
            binding.tvCancelMessage.text = context.getText(R.string.CHARITY_ORDER_VIEW_CANCEL_PICKUP_TIME_ELAPSED)
        }
    }

    fun bindPackagingOptions(packagingOptions: PackagingOptions) {
        // The text is set even for UNKNOWN, but the layout is hidden in that case.
        binding.tvPackaging.text = context.getString(packagingOptions.getStringId())
        binding.packagingLayout.visibility = if (packagingOptions != PackagingOptions.UNKNOWN) View.VISIBLE else View.GONE
    }

    /**
     * Only stores the URL; the link text is built from it the next time bind runs.
     */
    fun setCharityPickupDocumentUrlAndShowLink(documentUrl: String) {
        this.documentUrl = documentUrl
    }

}
