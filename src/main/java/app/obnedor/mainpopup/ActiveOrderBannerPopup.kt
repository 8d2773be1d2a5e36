/*
 * Drives the main screen's active-order banner and its header tooltip for a list of orders.
 * updateBanner (bind only forwards to it) picks one of three layouts: a flash-sale layout when the
 * first order isSeltaRia, a single-order layout with pickup-time subtext, or a two-logo layout for
 * several orders. The last two go through setupBanner, which fills the banner, decides which
 * tooltip variant to show and moves the header views offscreen and makes them transparent.
 * setupBanner then posts a BannerRevealRunnable that slides and fades those views in after index
 * milliseconds. The shown flag gates the tooltips until deactivate clears it, and hideTooltip
 * fades the header out again.
 */
package app.obnedor.mainpopup

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isVisible
import app.about.AdapterUpdateRunnable
import app.data.impact.AppPreferences
import app.databinding.MainBaseBinding
import app.main.nav.AnimationListener
import app.main.nav.DateFormatter
import app.main.nav.dpToPx
import app.main.nav.isAccessibilityEnabled
import app.main.nav.loadImageDefault
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import d5.DispatchingConsumer
import kotlin.jvm.internal.G_2
import app.util.CollectionUtils
import java.util.concurrent.TimeUnit

class ActiveOrderBannerPopup(
    val receiptsReadyForPickup: List<Order>,
    val mode: BannerMode?
) : ActivePopup() {
    val type = MapFragment.ActiveOrderBannerAndPopup
    /**
     * Returned by isRetained. As a val set to true, it makes this popup always report itself
     * retained, unlike the other popups in this package.
     */
    val enabled = true
    /**
     * Starts true when a banner mode is given or the tooltip has not been seen yet. isActive
     * reports it, deactivate clears it, and setupBanner and BannerRevealRunnable read it to decide
     * whether any tooltip is shown or animated.
     */
    var shown = mode != null || !AppPreferences.hasSeenTooltip()

    override fun hideAlertBanner(mainViewBinding: MainBaseBinding) {
        mainViewBinding.alertBanner.isVisible = false
    }

    override fun hideTooltip(mainViewBinding: MainBaseBinding) {
        mainViewBinding.tooltipContainer.isVisible = false
        // The header is faded to alpha 0 over 300 ms with an accelerating curve instead of being
        // hidden at once. clearAnimation first drops any view Animation still attached to it.
        val constraintLayout = mainViewBinding.header.container
        constraintLayout.clearAnimation()
        constraintLayout.animate()
            .alpha(0f)
            .setDuration(300L)
            .setInterpolator(AccelerateInterpolator())
            .setListener(
                AnimationListener(null, DispatchingConsumer(mainViewBinding, 6), 13),
            ).start()
    }

    override fun popupType(): MapFragment = type

    override fun isActive(): Boolean = shown

    override fun isRetained(): Boolean = enabled

    override fun deactivate() {
        // Afterwards isActive returns false, and later or still-pending reveals skip the header,
        // because setupBanner and BannerRevealRunnable both test shown.
        shown = false
    }

    /** The main screen's names for the orders and for [updateBanner]. */
    val orders: List<Order> get() = receiptsReadyForPickup

    /**
     * Forwards all arguments unchanged to updateBanner.
     */
    fun bind(
        mainViewBinding: MainBaseBinding,
        animateTooltip: Boolean,
        index: Int,
        onClick: (Order) -> Any?,
        updatedOrders: List<Order>?
    ) = updateBanner(mainViewBinding, animateTooltip, index, onClick, updatedOrders)

    /**
     * When updatedOrders is non-null, it replaces the constructor list for this call. index is
     * used as the delay in milliseconds for the posted runnables. animateTooltip only matters on
     * the paths that call setupBanner.
     */
    fun updateBanner(
        mainViewBinding: MainBaseBinding,
        animateTooltip: Boolean,
        index: Int,
        onClick: (Order) -> Any?,
        updatedOrders: List<Order>?
    ) {
        val orders = updatedOrders ?: receiptsReadyForPickup
        val context = mainViewBinding.root.context
        // The first order of whichever list is used decides the layout. That list must be
        // non-empty, since get(0) and [0] throw on an empty list.
        val order = updatedOrders?.get(0) ?: receiptsReadyForPickup[0]
        // True only when exactly one order is present. It selects the single-order branch, so the
        // final else branch always handles two or more orders.
        val countGtOne = orders.size == 1
        val manufacturer = order.orderType == OrderType.MANUFACTURER
        val charity = order.orderType == OrderType.CHARITY
        val seltaRia = order.isSeltaRia
        // Both interval ends are force-unwrapped before any branch runs, so the first order,
        // flash-sale or not, needs a pickupInterval with a start and an end, or this throws a
        // NullPointerException.
        val intervalStart = order.pickupInterval?.intervalStart!!
        val intervalEnd = order.pickupInterval!!.intervalEnd!!
        val startTimeMillis = DateFormatter.parseMillis(order.pickupInterval?.intervalStart!!)
        val remainingPickupSeconds = TimeUnit.MILLISECONDS.toSeconds(startTimeMillis - DateFormatter.now())
        // Example: a start 45 minutes ahead gives remainingPickupSeconds 2700 and a cutoff value
        // of 900, so the start time is shown. A start 20 minutes ahead gives 1200 and -600, which
        // matches neither case. A start 10 minutes in the past gives -600, so the overdue text is
        // used.
        val remainingPickupWithCutOffSeconds = remainingPickupSeconds - TimeUnit.MINUTES.toSeconds(30)
        val count = orders.size

        val banner = mainViewBinding.alertBanner

        banner.setSeltaRiaVisibility(seltaRia)
        val flashButton = banner.binding

        // In the flash-sale layout setupBanner is not called, so no tooltip is prepared and no
        // BannerRevealRunnable is posted on this path. The banner click reports the first order of
        // the list in use.
        if (seltaRia) {
            val o = orders[0]
            CollectionUtils.setOnClick(banner) { onClick(o) }

            flashButton.flashBadge.isVisible = false
            flashButton.title.isVisible = false
            flashButton.flashLabel.isVisible = true
            flashButton.flashLabel.setText(R.string.flash_sales_now_on_sale)

            // The item logo wins over the store logo. It is loaded into the logos layout while
            // both dedicated logo containers stay hidden.
            val url = o.itemLogo?.currentUrl ?: o.storeLogo?.currentUrl
            flashButton.itemLogoContainer.isVisible = false
            flashButton.storeLogoContainer.isVisible = false

            flashButton.logos.rootLayout.isVisible = true
            loadImageDefault(url, flashButton.logos.ivStoreLogo)

            banner.setStoreLogo2Visible(false)

            if (orders.size > 1) {
                // Counts the orders besides the first; for example, 3 orders give 2 in the plural
                // text.
                val additionalOrders = orders.size - 1
                flashButton.moreText.isVisible = false
                flashButton.subtext.isVisible = true
                flashButton.subtext.text = banner.context.resources.getString(
                    R.string.flash_sales_more_order_available,
                    additionalOrders
                )
            } else {
                flashButton.subtext.isVisible = false
            }
            // Runs on the main looper after index milliseconds. Even with index 0 it runs on a
            // later pass, after this method has returned.
            Handler(Looper.getMainLooper()).postDelayed(
                AdapterUpdateRunnable(mainViewBinding, 2),
                index.toLong()
            )

        } else if (countGtOne) {
            // 1 active order
            setupBanner(
                mainViewBinding,
                animateTooltip,
                manufacturer,
                mode,
                count,
                order.itemLogo?.currentUrl
                    ?: order.storeLogo?.currentUrl,
                charity,
                index,
                onClick,
            )
            // setupBanner has already set the title and the first logo. The second logo slot is
            // hidden because only one order is shown.
            banner.setStoreLogo2Visible(false)
            if (manufacturer) {
                // Manufacturer orders get no pickup time. The title is set to the bulk text, and
                // the subtext takes the no-time plural with count 1.
                val text = mainViewBinding.root.context.resources.getQuantityString(
                    R.plurals.active_bulk_orders_main_paging_text,
                    count
                )
                flashButton.title.text = text
                val subText = mainViewBinding.root.context.resources.getQuantityString(
                    R.plurals.active_orders_main_paging_no_time,
                    count
                )
                banner.setSubtext(subText)
            } else {
                // When the start is 30 minutes or less away but has not yet passed, no subtext is
                // set here, so the banner keeps its previous text.
                if (remainingPickupWithCutOffSeconds > 0 || remainingPickupSeconds <= 0) {
                    // Before the start, today and tomorrow get their own strings with the start
                    // time. Any other day adds the formatted day in front of the time.
                    if (remainingPickupSeconds > 0) {
                        val day = DateFormatter.formatDay(context, intervalStart)
                        val subText = when {
                            DateFormatter.isToday(intervalStart) -> {
                                val time = DateFormatter.formatTime(context, intervalStart)
                                context.getString(R.string.active_orders_main_paging_subtext_today, time)
                            }

                            DateFormatter.isTomorrow(intervalStart) -> {
                                val time = DateFormatter.formatTime(context, intervalStart)
                                context.getString(R.string.active_orders_main_paging_subtext_tomorrow, time)
                            }

                            else -> {
                                val time = DateFormatter.formatTime(context, intervalStart)
                                context.getString(R.string.active_orders_main_paging_subtext, day, time)
                            }
                        }
                        banner.setSubtext(subText)
                    } else {
                        // Once the start has passed, the subtext shows the interval end. The
                        // tomorrow variant is used when that end falls tomorrow.
                        val subText = context.getString(
                            if (DateFormatter.isTomorrow(intervalEnd)) {
                                R.string.active_orders_main_paging_subtext_tomorrow_overdue
                            } else {
                                R.string.active_orders_main_paging_subtext_overdue
                            },
                            DateFormatter.formatTime(context, intervalEnd)
                        )
                        banner.setSubtext(subText)
                    }
                }
            }
        } else {
            // 2+ active orders
            val secondOrder = orders[1]
            // With two or more orders, manufacturer is passed as false, so the title uses the
            // general active-orders plural even for bulk orders, and the subtext carries no time.
            setupBanner(
                mainViewBinding,
                animateTooltip,
                false,
                mode,
                count,
                order.itemLogo?.currentUrl
                    ?: order.storeLogo?.currentUrl,
                charity,
                index,
                onClick,
            )
            val subText = mainViewBinding.root.context.resources.getQuantityString(
                R.plurals.active_orders_main_paging_no_time,
                count
            )
            banner.setSubtext(subText)
            banner.setStoreLogo2Visible(true)

            val urlTwo = secondOrder.itemLogo?.currentUrl
                ?: secondOrder.storeLogo?.currentUrl
            // The second order's logo fills the second slot. loadLogo gets false here, where
            // setupBanner passes true for the first logo.
            banner.loadLogo(urlTwo, false)
        }
    }


    /**
     * Shared by the single-order and multi-order layouts. It sets the banner title, click handler
     * and first logo, picks the tooltip variant and prepares the header. The posted
     * BannerRevealRunnable then makes the alert banner visible and brings the shifted, transparent
     * header views into place.
     */
    private fun setupBanner(
        mainViewBinding: MainBaseBinding,
        animateTooltip: Boolean,
        manufacturer: Boolean,
        mode: BannerMode?,
        count: Int,
        iconUrl: String?,
        isCharity: Boolean,
        index: Int,
        clickListener: (Order) -> Any?
    ) {
        // The tracking tooltip needs animateTooltip, a mode and shown to be true at once.
        val showTooltip = animateTooltip && mode != null && shown
        // The second-variant flag is kept in showPopupTwo.b because the same holder is handed to
        // BannerRevealRunnable, which reads the value when it runs.
        val showPopupTwo = G_2(0)
        // Set only when the tracking tooltip is off, the tooltip was never seen, shown is true and
        // neither of the first two constructor orders is a manufacturer order. This makes the two
        // flags mutually exclusive. Example: two orders where the second is a manufacturer order
        // leave the flag false.
        showPopupTwo.b = !showTooltip && !AppPreferences.hasSeenTooltip() && shown &&
                receiptsReadyForPickup[0].orderType != OrderType.MANUFACTURER
        if (receiptsReadyForPickup.size > 1) {
            showPopupTwo.b = showPopupTwo.b && receiptsReadyForPickup[1].orderType != OrderType.MANUFACTURER
        }

        val text = if (manufacturer) {
            mainViewBinding.root.context.resources.getQuantityString(
                R.plurals.active_bulk_orders_main_paging_text,
                count
            )
        } else {
            mainViewBinding.root.context.resources.getQuantityString(
                R.plurals.active_orders_main_page_title,
                count
            )
        }

        with(mainViewBinding.header) {
            // With the tooltip on in Parcel mode, the header uses the tracking texts and shows the
            // extra view and parcel icon. These are set even when the block below hides the
            // container.
            if (showTooltip && mode == BannerMode.Parcel) {
                tvTopText.setText(R.string.track_your_order_tooltips_title)
                title.setText(R.string.track_your_order_tooltips_text)
                extra.isVisible = true
                parcelIcon.isVisible = true
            }
        }
        val banner = mainViewBinding.alertBanner
        // The click always passes the constructor's first order, whichever list updateBanner used.
        CollectionUtils.setOnClick(banner) { clickListener(receiptsReadyForPickup[0]) }
        banner.binding.title.text = text

        banner.loadLogo(iconUrl, true)

        // The header is prepared only when accessibility is off, one of the tooltip flags is true
        // and the tooltip container is not already visible. Otherwise the header container is
        // hidden.
        if (isAccessibilityEnabled(mainViewBinding.root.context).not() &&
            (showTooltip || showPopupTwo.b) &&
            mainViewBinding.tooltipContainer.isVisible == false
        ) {
            val header = mainViewBinding.header
            // Tapping the container and tapping its close button both end in hideTooltip.
            header.container.setOnClickListener(BannerClickListener(this, mainViewBinding,0))
            header.closeButton.setOnClickListener(BannerClickListener(this, mainViewBinding,1))
            // The scroll view and bottom image start 32 dp above their place. BannerRevealRunnable
            // animates them back to translationY 0.
            val translateHeight = -dpToPx(32).toFloat()
            header.scrollView.translationY = translateHeight
            header.bottomImage.translationY = translateHeight
            // The second variant hides the title and both icons. In the other case, ivTopIcon may
            // still be hidden again below for charity orders.
            val isVisible = !showPopupTwo.b
            header.title.isVisible = isVisible
            header.icon.isVisible = isVisible
            header.ivTopIcon.isVisible = isVisible

            val primaryText = header.primaryText
            val secondaryText = header.tvTopText
            if (showPopupTwo.b) {
                primaryText.text = header.root.context.resources.getQuantityString(
                    R.plurals.follow_your_order_tooltips_text,
                    count
                )
                secondaryText.text = header.root.context.resources.getQuantityString(
                    R.plurals.follow_your_order_tooltips_title,
                    count
                )
            } else {
                // In Parcel mode the texts set above are kept. Otherwise the general tooltip texts
                // are used, and charity orders lose the top icon and top text and get the charity
                // title.
                if (mode != BannerMode.Parcel) {
                    primaryText.setText(R.string.active_orders_main_tooltip_title)
                    secondaryText.setText(R.string.active_orders_main_tooltip_text)
                    CollectionUtils.setVisibleIf(header.ivTopIcon, !isCharity)
                    CollectionUtils.setVisibleIf(secondaryText, !isCharity)
                    header.title.setText(if (isCharity) R.string.popup_two_charity else R.string.popup_two)
                }
            }
            header.tvTopText.gravity =
                if (showPopupTwo.b) Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL else Gravity.START
            // Made visible but transparent, so the runnable can fade it in to alpha 1.
            header.container.run {
                alpha = 0f
                this.isVisible = true
            }
            header.scrollView.isVisible = true
            header.bottomImage.isVisible = true
        } else {
            mainViewBinding.header.container.isVisible = false
        }
        // Posted after index milliseconds. showTooltip is passed in as the runnable's
        // animateTooltip.
        Handler(Looper.getMainLooper()).postDelayed(
            BannerRevealRunnable(mainViewBinding, showTooltip, showPopupTwo, this),
            index.toLong()
        )
    }

    /** Puts the order banner back in place and fully shown, undoing hideOverlay's slide-out. */
    fun attach(mainViewBinding: MainBaseBinding) {
        // Resets orderBanner, not the alertBanner that the rest of this class works on.
        val banner = mainViewBinding.orderBanner
        banner.clearAnimation()
        banner.alpha = 1f
        banner.translationY = 0f
    }
}
