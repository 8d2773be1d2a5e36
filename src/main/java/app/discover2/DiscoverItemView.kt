/*
 * Card view for one discovery item that inflates its layout, checks every required child and wraps
 * them in an EmailAccessBinding, then fills them whenever item is set. Setting item loads the
 * cover picture, writes distance, store name, item name, pickup text and price, colours text by
 * availability, shows tags and builds a spoken content description. setItemWidth sizes the card:
 * trailing cards get a screen-wide width when isPhoneDevice is false, other cards get the
 * configured column width. Device type and the computed width live in the companion object, so all
 * instances share them.
 */
package app.discover2

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorResolver
import app.config.AppConfig
import app.databinding.EmailAccessBinding
import app.discover3.BaseDiscoverItemView
import app.format.PriceFormatter
import app.main.nav.DateFormatter
import app.main.nav.cancelImageLoad
import app.main.nav.dpToPx
import app.main.nav.getItemName
import app.main.nav.getItemStateText
import app.main.nav.isAvailable
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import app.discover.model.DiscoverItem
import app.util.unwrapContext as findActivity
import com.app.tgtg.customview.TagContainerView
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemState
import com.google.android.material.timepicker.a_2

class DiscoverItemView(context: Context) : BaseDiscoverItemView(context, null, 0) {

    /**
     * Holds the inflated card's child views; assigned once in init and read by the item setter,
     * setItemWidth and setTags.
     */
    private val binding: EmailAccessBinding

    init {
        // Inflated without attaching, then added by hand, so the layout root becomes a child of
        // this view.
        var rootView = LayoutInflater.from(context).inflate(2131558873, this, false)
        addView(rootView)

        // Each required child is looked up by ID; a missing one fails construction with a
        // NullPointerException naming the resource.
        var logo: ImageView = a_2.r(rootView, 2131361930) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131361930))
        // The layout root must be a ConstraintLayout; it is passed to the binding twice, as root
        // and as one of its views.
        var root: ConstraintLayout = rootView as ConstraintLayout

        var counterView1 = a_2.r(rootView, 2131362369) as TagContainerView?
        if (counterView1 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362369))

        var counterView2 = a_2.r(rootView, 2131362436) as TextView?
        if (counterView2 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362436))

        var counterView3 = a_2.r(rootView, 2131362797) as TextView?
        if (counterView3 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362797))

        var counterView4 = a_2.r(rootView, 2131362800) as TextView?
        if (counterView4 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362800))

        var counterView5 = a_2.r(rootView, 2131362805) as TextView?
        if (counterView5 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362805))

        var counterView6 = a_2.r(rootView, 2131362971) as LinearLayout?
        if (counterView6 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362971))

        var counterView7 = a_2.r(rootView, 2131363003) as ImageView?
        if (counterView7 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363003))

        var counterView8 = a_2.r(rootView, 2131363382) as RelativeLayout?
        if (counterView8 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363382))

        var counterView9 = a_2.r(rootView, 2131363582) as TextView?
        if (counterView9 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363582))

        var counterView10 = a_2.r(rootView, 2131363731) as ConstraintLayout?
        if (counterView10 == null) throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131363731))

        var binding = EmailAccessBinding(root, logo, root, counterView1, counterView2, counterView3, counterView4, counterView5, counterView6, counterView7, counterView8, counterView9, counterView10)

        this.binding = binding
        // findViewById returns null when the ID is absent, in which case the item setter skips the
        // content description.
        this.itemContainer = findViewById(2131362150)

        // Worked out only by the first instance, then reused by every later one through the
        // companion object.
        if (isPhoneDevice == null) {
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            // True when getPhoneType() returns 0 or the boolean resource is true, otherwise false.
            isPhoneDevice = if (telephonyManager.getPhoneType() == 0 || context.getResources().getBoolean(2131034117)) true else false
        }

    }

    override var item: DiscoverItem?
        get() = super.item
        set(discoverItem) {
        // The superclass keeps the value so the getter returns it; a null or non-Item value throws
        // at the cast below.
        super.item = discoverItem
        var item = discoverItem as Item
        var binding = this.binding

        var logo = binding.logo as ImageView
        // Cancels any pending load first so a recycled card does not receive a late image meant
        // for an earlier item.
        cancelImageLoad(logo)

        // With no cover URL the image is cleared to transparent rather than keeping the previous
        // picture.
        if (isNullOrEmpty(item.information.coverPicture.currentUrl)) {
            logo.setImageResource(android.R.color.transparent)
        } else {
            loadImageDefault(item.information.coverPicture.currentUrl, logo)
        }

        binding.distance.setText(PriceFormatter.formatDistance(item.distance))
        (binding.storeName as TextView).setText(item.store.storeNameAndBranch)

        var name: CharSequence = getItemName(context, item)

        var counterView4 = binding.itemName
        counterView4.setText(name)
        counterView4.setVisibility(View.VISIBLE)

        var counterView3 = binding.pickupText
        var pickupText: CharSequence = DateFormatter.formatPickupInterval(context, item.pickupInterval, item.itemState, false)
        // Sold-out and sales-ended items show a state text instead of the pickup window.
        if (item.itemState == ItemState.SOLD_OUT || item.itemState == ItemState.SALES_ENDED) {
            pickupText = getItemStateText(context, item)
        }
        counterView3.setText(pickupText)

        var price = PriceFormatter.formatPrice(item.information.displayPrice, 1)
        var counterView5 = binding.price
        counterView5.setText(price)

        // Available items use one colour resource for the name and another for the price; other
        // items use a single shared colour resource for both.
        if (item.isAvailable()) {
            counterView4.setTextColor(ColorResolver.resolveColor(context, 2131100526))
            counterView5.setTextColor(ColorResolver.resolveColor(context, 2131100542))
        } else {
            counterView4.setTextColor(ColorResolver.resolveColor(context, 2131100524))
            counterView5.setTextColor(ColorResolver.resolveColor(context, 2131100524))
        }

        setTags(item)

        var container = itemContainer
        if (container != null) {
            // Parts are joined with "... " so a screen reader reads them as separate phrases.
            var contentDescription = StringBuilder()
            contentDescription.append(item.store.storeNameAndBranch).append("... ")
                .append(getItemName(context, item)).append("... ")
                .append(if (item.isAvailable()) if (item.itemsAvailable == 0) "-" else if (1 <= item.itemsAvailable && item.itemsAvailable < 5) item.itemsAvailable.toString() else "5+" else "-")
                .append("... ")
                .append(DateFormatter.formatPickupInterval(context, item.pickupInterval, item.itemState, false))
                .append("... ")
                .append(PriceFormatter.formatDistance(item.distance))
                .append("... ")
                .append(PriceFormatter.formatPrice(item.information.displayPrice, 1))
                .append("... ")

            container.setContentDescription(contentDescription.toString())
        }
    }

    /**
     * z marks a trailing card, as decided by DiscoverItemAdapter from the item's position.
     */
    fun setItemWidth(z: Boolean) {
        var binding = this.binding

        // The context must unwrap to an Activity, or this cast throws.
        var activity = context.findActivity() as Activity
        var appConfig = DiscoverItemView.appConfig
        var root = binding.cardLayout
        // The !! below runs only when z is true, and init has already set the value by then.
        var isPhoneDeviceLocal = isPhoneDevice

        // Trailing items span the screen width minus the margins unless isPhoneDevice is set
        var width1 = z && !isPhoneDeviceLocal!!
        var width2: Int = if (width1) {
            // -1 means not yet measured. The width is computed again whenever the display width
            // changes, and views reuse it otherwise. Example: a display 1080 px wide with
            // dpToPx(32) = 96 gives 984.
            var point = Point()
            activity.getWindowManager().getDefaultDisplay().getSize(point)
            if (computedWidth == -1 || lastWidth != point.x) {
                lastWidth = point.x
                computedWidth = point.x - dpToPx(32)
            }
            computedWidth
        } else {
            // Non-trailing cards, and all cards when isPhoneDevice is true, take the column width
            // from the shared AppConfig.
            appConfig.getColumnWidth(activity)
        }

        // The width goes on cardLayout, not on this view itself.
        var layoutParams = root.getLayoutParams()
        layoutParams.width = width2
        root.setLayoutParams(layoutParams)
    }

    private fun setTags(item: BasicItem) {
        val isAvailable: Boolean = item.itemState == ItemState.AVAILABLE || item.itemState == ItemState.FEW_LEFT

        // The count shown in the fallback tag is capped: 5 gives "5", 8 gives "5+".
        val string = context.getString(
            2132019162,
            if (item.itemsAvailable > 5) "5+" else item.itemsAvailable.toString()
        )
        var itemTagInfo1 = ItemTagInfo("X_ITEMS_LEFT", string)
        val counterView2 = binding.tags as TagContainerView
        // The item's own tags are used when non-null; only a null list falls back to the single
        // X_ITEMS_LEFT tag.
        counterView2!!.setTags(item.itemTags ?: listOf(itemTagInfo1))

        // The row shows when the item has at least one tag or is AVAILABLE or FEW_LEFT; visibility
        // 8 is GONE and 0 is VISIBLE.
        val isEnabled: Boolean = item.itemTags?.isEmpty() == false || isAvailable
        counterView2!!.setVisibility(if (isEnabled == false) 8 else 0)
    }

    /**
     * Process-wide state shared by every DiscoverItemView instance.
     */
    companion object {
        val appConfig = AppConfig(7, 0)
        var isPhoneDevice: Boolean? = null
        var lastWidth = -1
        var computedWidth = -1
    }
}
