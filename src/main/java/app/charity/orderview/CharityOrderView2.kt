/*
 * Renders one order as a list row. bind loads the logo and name, then picks a status icon and text
 * from the ordinal of the order state. It also wires the click listeners and shows the order ID
 * only for ACTIVE orders. For ordinals 5, 6 and 11 on non-charity orders, it also fills an info
 * text from the payment state, plus a timeline of received, processed and completed steps.
 * lastState is kept across binds and decides whether a status change cross-fades or is applied at
 * once. All view access goes through the inflated binding, which the companion updateStatusView
 * reads from the row it is passed.
 */
package app.charity.orderview

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.color.resolveColor
import app.databinding.ContentLayoutBinding
import app.main.nav.AnimationListener
import app.main.nav.DateFormatter
import app.main.nav.loadImageDefault
import extensions.setOnSingleClickListener as setSafeClickListener
import app.ui.util2.setTextAppearanceCompat
import resources.ResourceUtils
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType

class CharityOrderView2(context: CharityOrderActivity) : BaseOrderView(context) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. This property is
     * public so the companion updateStatusView can reach the views through it.
     */
    val binding: ContentLayoutBinding = ContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the state from the previous bind and is null before the first one. bind updates it
     * only after setStatusAndIcon, so that method compares the old state with the new one.
     */
    var lastState: OrderState? = null

    init {
        // Full width and wrap-content height, as a RecyclerView item.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Stores the order in the base field before any helper runs.
     */
    override fun bind(order: Order) {
        this.order = order

        // The item logo wins over the store logo. When both are null, loadImageDefault receives
        // null.
        val logoUrl = order.itemLogo?.currentUrl ?: order.storeLogo?.currentUrl
        loadImageDefault(logoUrl, binding.imLogo)
        binding.itemName.text = order.itemName

        // Both are hidden on every bind and only setupProcessTimeline turns them back on, so a
        // reused row does not keep a timeline from an earlier order.
        binding.expanderBtn.isVisible = false
        binding.paymentStatusLayout.isVisible = false
        setStatusAndIcon(order)
        // Must come after setStatusAndIcon. Example: a row bound as ACTIVE and then rebound with
        // another state gets isStatusChanged true and animates, while a first bind (lastState
        // null) never animates.
        lastState = order.state
        setupOnClickListeners(order)

        if (order.state == OrderState.ACTIVE) {
            setupBigNumberId(order.orderId)
        } else {
            binding.tvOrderID.visibility = View.GONE
            binding.bigOrderId.visibility = View.GONE
        }
    }

    private fun setupBigNumberId(orderId: String) {
        binding.tvOrderID.isVisible = true
        binding.bigOrderId.isVisible = true
        // Check if the orderId length is more than 4
        // and the current displayed text is 4 or less
        if (orderId.length > 4 && binding.bigOrderId.text.toString().length <= 4) {
            // Show last 4 digits
            binding.tvOrderID.text = context.getString(2132018741)
            // Example: the ID "123456" over an empty view shows "3456". If the view already shows
            // more than four characters, the new full ID is shown instead.
            val lastFourDigits = orderId.substring(orderId.length - 4)
            binding.bigOrderId.text = lastFourDigits
        } else {
            // Show the full orderId
            binding.tvOrderID.text = context.getString(2132018740)
            binding.bigOrderId.text = orderId
        }
    }

    /**
     * Listeners are set again on each bind so they capture the current order. bigOrderId gets both
     * a single-click and a long-click handler. tvOrderID and expanderBtn share PaymentStatusToggle
     * and differ only in its int argument, 0 or 1.
     */
    private fun setupOnClickListeners(order: Order) {
        binding.bigOrderId.apply {
            setSafeClickListener(OrderViewAction(order, this@CharityOrderView2))
        }

        binding.tvOrderID.apply {
            setSafeClickListener(PaymentStatusToggle(this@CharityOrderView2, 0))
        }

        binding.bigOrderId.apply {
            setOnLongClickListener(OrderIdLongClickListener(this@CharityOrderView2, order))
        }

        binding.info.apply {
            setSafeClickListener(OrderViewAction(this@CharityOrderView2, order))
        }

        binding.expanderBtn.apply {
            setSafeClickListener(PaymentStatusToggle(this@CharityOrderView2, 1))
        }
    }

    @Suppress("KDocMissingDocumentation")
    private fun setStatusAndIcon(order: Order) {
        // True only when a previous state exists and differs from the new one; it makes the status
        // views fade rather than change at once.
        val isStatusChanged = lastState != null && lastState != order.state

        // Branches on the ordinal of the order state
        when (order.state.ordinal) {
            // The branches differ in icon, text and text appearance. Branches that omit
            // textAppearance get the default from updateStatusView. Ordinals not listed fall to
            // the empty else and leave the status views as they were.
            0 -> {
                updateStatusView(
                    view = this,
                    drawableRes = 2131231702,
                    textRes = 2132018766,
                    textAppearance = 2131100525,
                    isStatusChanged = isStatusChanged,
                )
            }

            1 -> {
                updateStatusView(
                    view = this,
                    drawableRes = 2131231699,
                    textRes = 2132018769,
                    isStatusChanged = isStatusChanged,
                )
            }

            3 -> {
                updateStatusView(
                    view = this,
                    drawableRes = 2131231703,
                    textRes = 2132018773,
                    textAppearance = 2131100525,
                    isStatusChanged = isStatusChanged,
                )
            }

            4 -> {
                updateStatusView(
                    view = this,
                    drawableRes = 2131231700,
                    textRes = 2132018772,
                    textAppearance = 2131100525,
                    isStatusChanged = isStatusChanged,
                )
            }

            // Ordinal 2 shows the info text, then either cross-fades the status text and icon
            // itself or sets them directly.
            2 -> {
                binding.orderInfoText.visibility = View.VISIBLE
                val text = context.getString(2132018733)
                binding.orderInfoText.text = text

                if (isStatusChanged) {
                    // Clearing layoutTransition keeps the container's automatic layout-change
                    // animation from running alongside the manual fades.
                    binding.statusLayout.layoutTransition = null
                    binding.orderInfoText.visibility = View.VISIBLE

                    // Unlike updateStatusView, these fades start after a 500 ms delay, so the
                    // fade-out ends at 1000 ms and the fade-in at 1500 ms. The text appearance is
                    // not changed on this path.
                    binding.statusText.animate().alpha(0f).setDuration(500).setListener(
                        AnimationListener().apply {
                            onAnimationEnd = {
                                binding.statusText.text = context.getString(2132018767)
                                binding.statusText.animate().alpha(1f).setDuration(500).setListener(null)
                            }
                        },
                    ).setStartDelay(500)

                    binding.statusIcon.animate().alpha(0f).setDuration(500).setListener(
                        AnimationListener().apply {
                            onAnimationEnd = {
                                binding.statusIcon.setImageDrawable(ResourceUtils.getDrawable(context, 2131231698))
                                binding.statusIcon.animate().alpha(1f).setDuration(500).setListener(null)
                            }
                        },
                    ).setStartDelay(500)
                } else {
                    // Without a state change, it sets directly the same icon and text that the
                    // animated path ends with.
                    updateStatusView(
                        view = this,
                        drawableRes = 2131231698,
                        textRes = 2132018767,
                        isStatusChanged = false,
                    )
                }
            }

            // Ordinal 11 hides the info text for CHARITY orders but still sets its text and
            // colour. It is the only branch that passes backgroundRes.
            11 -> {
                binding.orderInfoText.apply {
                    isVisible = order.orderType != OrderType.CHARITY
                }

                val text = context.getString(2132018733)
                binding.orderInfoText.text = text
                binding.orderInfoText.setTextColor(context.resolveColor(2131100559))

                updateStatusView(
                    view = this,
                    backgroundRes = 2131231527,
                    drawableRes = 2131231698,
                    textRes = 2132018767,
                    isStatusChanged = isStatusChanged,
                )

                // setupCancelOrRefundedViews overwrites the info text set above, unless its
                // mapping yields 4.
                if (order.orderType != OrderType.CHARITY) {
                    setupCancelOrRefundedViews(order)
                    setupProcessTimeline(order)
                }
            }

            // Ordinals 5 and 6 share one status. Unlike ordinal 11, the info text stays visible
            // for CHARITY orders too.
            6,
            5,
            -> {
                binding.orderInfoText.visibility = View.VISIBLE

                val text = context.getString(2132018733)

                binding.orderInfoText.text = text

                updateStatusView(
                    view = this,
                    drawableRes = 2131231701,
                    textRes = 2132018771,
                    textAppearance = 2131100525,
                    isStatusChanged = isStatusChanged,
                )

                if (order.orderType != OrderType.CHARITY) {
                    setupCancelOrRefundedViews(order)
                    setupProcessTimeline(order)
                }
            }

            else -> {}
        }
    }

    /**
     * Looks up the payment state ordinal in OrderEnumMappings.paymentStateMapping, using -1 when
     * the payment state is null. Values 1 and 2 format their string with expectedBankDays. Values
     * 1 to 3 each pick a variant depending on whether the cancelling entity is STORE. Value -1
     * uses getText, so any styled spans in the string are kept. Value 4 keeps the caller's text,
     * and any other value throws NoWhenBranchMatchedException.
     */
    @Suppress("KDocMissingDocumentation")
    private fun setupCancelOrRefundedViews(order: Order) {
        val paymentStateText = order.paymentState?.let { OrderEnumMappings.paymentStateMapping[it.ordinal] } ?: -1
        when (paymentStateText) {
            -1 -> binding.orderInfoText.text = context.getText(2132018732)

            1 -> {
                if (order.cancellingEntity == CancellingEntity.STORE) {
                    binding.orderInfoText.text = context.getString(2132018760).format(order.expectedBankDays)
                } else {
                    binding.orderInfoText.text = context.getString(2132018761).format(order.expectedBankDays)
                }
            }

            2 -> {
                if (order.cancellingEntity == CancellingEntity.STORE) {
                    binding.orderInfoText.text = context.getString(2132018757).format(order.expectedBankDays)
                } else {
                    binding.orderInfoText.text = context.getString(2132018758).format(order.expectedBankDays)
                }
            }

            3 -> {
                if (order.cancellingEntity == CancellingEntity.STORE) {
                    binding.orderInfoText.text = context.getString(2132018764)
                } else {
                    binding.orderInfoText.text = context.getString(2132018765)
                }
            }

            4 -> {}

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Unhides the timeline, then fills it according to the state. A VOUCHER_REINSTATED payment
     * state takes precedence over the order state: it fills the received and processed steps,
     * hides the completed step and the info view, and returns early.
     */
    @Suppress("KDocMissingDocumentation")
    private fun setupProcessTimeline(order: Order) {
        binding.expanderBtn.isVisible = true
        binding.paymentStatusLayout.isVisible = true
        if (order.paymentState == PaymentState.VOUCHER_REINSTATED) {
            showReceivedStep(
                2132018744,
                DateFormatter.formatDate(order.cancelledOrRefundedAtUtc),
            )

            showProcessedStep(2132018763, order.cancelledOrRefundedAtUtc)

            binding.completedIcon.isVisible = false
            binding.tvCompletedTitle.isVisible = false
            binding.tvCompletedDate.isVisible = false
            binding.bottomLine.isVisible = false
            binding.info.isVisible = false
            return
        }
        // Every other path makes the completed step and the info view visible again, since an
        // earlier bind with a reinstated voucher may have hidden them.
        binding.completedIcon.isVisible = true
        binding.tvCompletedTitle.isVisible = true
        binding.tvCompletedDate.isVisible = true
        binding.bottomLine.isVisible = true
        binding.info.isVisible = true
        @Suppress("WhenWithOnlyElse")
        when (order.state) {
            // The cancelling entity goes through OrderEnumMappings.cancellingEntityMapping. With
            // -1 the method returns without setting the received or processed steps in this bind.
            // Values 1 and 2 differ only in the received title. All three values share the
            // processed title and fill the completed text only when a cancellation date exists.
            OrderState.CANCELLED -> {
                // Branch index of the cancelling entity, -1 when it is missing
                @Suppress("WhenWithOnlyElse")
                when (order.cancellingEntity?.let { OrderEnumMappings.cancellingEntityMapping[it.ordinal] } ?: -1) {
                    -1 -> return
                    1 -> {
                        showReceivedStep(
                            2132018744,
                            DateFormatter.formatDate(order.cancelledOrRefundedAtUtc),
                        )
                        showProcessedStep(2132018743, order.cancelledOrRefundedAtUtc)
                        order.cancelledOrRefundedAtUtc?.let {
                            showExpectedBankDays(order.expectedBankDays, it)
                        }
                    }

                    2 -> {
                        showReceivedStep(
                            2132018746,
                            DateFormatter.formatDate(order.cancelledOrRefundedAtUtc),
                        )
                        showProcessedStep(2132018743, order.cancelledOrRefundedAtUtc)
                        order.cancelledOrRefundedAtUtc?.let {
                            showExpectedBankDays(order.expectedBankDays, it)
                        }
                    }

                    // The elvis branch runs only when supportReqCreatedAtUtc is null, because
                    // showReceivedStep returns Unit, which is non-null. That fallback uses the
                    // cancellation date with a different title.
                    3 -> {
                        order.supportReqCreatedAtUtc?.let {
                            showReceivedStep(
                                2132018762,
                                DateFormatter.formatDate(it),
                            )
                        } ?: showReceivedStep(
                            2132018745,
                            DateFormatter.formatDate(order.cancelledOrRefundedAtUtc),
                        )

                        showProcessedStep(2132018743, order.cancelledOrRefundedAtUtc)

                        order.cancelledOrRefundedAtUtc?.let {
                            showExpectedBankDays(order.expectedBankDays, it)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // For refunded states, the received date prefers supportReqCreatedAtUtc and falls back
            // to the refund date.
            OrderState.REFUNDED,
            OrderState.AUTO_REFUNDED,
            -> {
                showReceivedStep(
                    2132018762,
                    DateFormatter.formatDate(order.supportReqCreatedAtUtc ?: order.cancelledOrRefundedAtUtc),
                )
                showProcessedStep(2132018759, order.cancelledOrRefundedAtUtc)
                order.cancelledOrRefundedAtUtc?.let {
                    showExpectedBankDays(order.expectedBankDays, it)
                }

                // Rewrites the processed date after showProcessedStep. formatDate is called here
                // even when the date is null, whereas showProcessedStep skips setting the text in
                // that case.
                binding.tvProcessedDate.text =
                    DateFormatter.formatDate(order.cancelledOrRefundedAtUtc)
            }

            else -> {}
        }
    }

    /**
     * Shows the received icon, title and date. The title goes through getText, so any styled spans
     * are kept; the date arrives already formatted by the caller.
     */
    @Suppress("KDocMissingDocumentation")
    fun showReceivedStep(stringRes: Int, receivedDate: String) {
        binding.receivedIcon.isVisible = true

        binding.tvReceivedTitle.isVisible = true
        binding.tvReceivedTitle.text = context.getText(stringRes)

        binding.tvReceivedDate.isVisible = true
        binding.tvReceivedDate.text = receivedDate
    }

    /**
     * Takes the raw date and formats it here. When processedDate is null, the step is made
     * visible, but its date text and the drawables of the top line and processed icon are left as
     * before. With a date, both drawables switch to the ones that showExpectedBankDays uses for a
     * finished step.
     */
    @Suppress("KDocMissingDocumentation")
    fun showProcessedStep(stringRes: Int, processedDate: String?) {
        binding.processedIcon.isVisible = true

        binding.tvProcessedTitle.isVisible = true
        binding.tvProcessedTitle.text = context.getText(stringRes)

        binding.tvProcessedDate.isVisible = true

        binding.topLine.isVisible = true

        processedDate?.let {
            binding.tvProcessedDate.text = DateFormatter.formatDate(it)
            binding.topLine.setImageDrawable(ResourceUtils.getDrawable(context, 2131231094))
            binding.processedIcon.setImageDrawable(ResourceUtils.getDrawable(context, 2131231081))
        }
    }

    /**
     * Inserts the text from DateFormatter.expectedBankDaysText into a format string for the
     * completed date. When DateFormatter.isCompleted is true for these arguments, the bottom line
     * and completed icon take the same drawables that showProcessedStep uses.
     */
    @Suppress("KDocMissingDocumentation")
    fun showExpectedBankDays(bankDays: Int, refundedDate: String) {
        binding.tvCompletedDate.text =
            context.getString(2132018749).format(DateFormatter.expectedBankDaysText(bankDays, refundedDate))
        if (DateFormatter.isCompleted(bankDays, refundedDate)) {
            binding.bottomLine.setImageDrawable(ResourceUtils.getDrawable(context, 2131231094))
            binding.completedIcon.setImageDrawable(ResourceUtils.getDrawable(context, 2131231081))
        }
    }

    companion object {
        /**
         * A static helper that takes the row explicitly and resolves the drawable and text up
         * front. With isStatusChanged, text and icon fade to alpha 0 over 500 ms, get their new
         * content in onAnimationEnd, then fade back to 1 over 500 ms. Without it, everything is
         * set at once. textAppearance defaults to 2132083137 when omitted.
         */
        @Suppress("KDocMissingDocumentation")
        fun updateStatusView(
            view: CharityOrderView2,
            @DrawableRes backgroundRes: Int? = null,
            @DrawableRes drawableRes: Int,
            @StringRes textRes: Int,
            @StyleRes textAppearance: Int = 2132083137,
            isStatusChanged: Boolean
        ) {
            val drawable = ResourceUtils.getDrawable(view.context, drawableRes)
            val text = view.context.getString(textRes)
            val binding = view.binding
            if (isStatusChanged) {

                // The new text appearance is applied only at the end of the fade-out, so the style
                // change is not visible.
                binding.statusText.animate().alpha(0f).setDuration(500).setListener(
                    AnimationListener().apply {
                        onAnimationEnd = {
                            binding.statusText.setTextAppearanceCompat(textAppearance)
                            text?.let { binding.statusText.text = text }
                            binding.statusText.animate().alpha(1f).setDuration(500).setListener(null)
                        }
                    },
                )

                binding.statusIcon.animate().alpha(0f).setDuration(500).setListener(
                    AnimationListener().apply {
                        onAnimationEnd = {
                            binding.statusIcon.setImageDrawable(drawable)
                            binding.statusIcon.animate().alpha(1f).setDuration(500).setListener(null)
                        }
                    },
                )
                // This animator changes no view property; the background is swapped in its end
                // listener. Only ordinal 11 reaches here, since only it passes backgroundRes.
                backgroundRes?.let { resId ->
                    binding.statusIconBackground.animate().setDuration(500).setListener(
                        AnimationListener().apply {
                            onAnimationEnd = {
                                binding.statusIconBackground.background = ResourceUtils.getDrawable(view.context, resId)
                            }
                        },
                    ).start()
                }
            } else {
                // The immediate path sets the appearance before the text, in the same order as the
                // animated path.
                binding.statusText.setTextAppearanceCompat(textAppearance)
                backgroundRes?.let { resId ->
                    binding.statusIconBackground.background = ResourceUtils.getDrawable(view.context, resId)
                }
                binding.statusText.text = text
                binding.statusIcon.setImageDrawable(drawable)
            }
        }
    }
}
