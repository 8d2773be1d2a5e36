/*
 * Shows referral coupons in a recycler list, one inflated voucher item per coupon. Coupons,
 * currency code and item width are plain fields set from outside. Binding picks a used look or a
 * claimable look from the coupon state and fills both code texts. A claim tap forwards the coupon
 * code to the click callback. Each item is then resized to the set width, keeping its measured
 * height-to-width ratio.
 */
package app.userreferral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VoucherItemBinding
import app.ui.util2.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.app.tgtg.model.remote.user.response.UserReferralCoupon
import resources.ResourceUtils

class VoucherAdapter(
    val itemClickCallback: VoucherClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Defaults to empty, so the list shows no items until coupons are assigned.
     */
    var coupons: List<UserReferralCoupon> = ArrayList()
    var currencyCode: String = ""
    /**
     * Target width in pixels for each voucher; at the default 0, items get zero width and zero
     * height.
     */
    var itemWidth = 0f

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates VoucherViewHolder.
        val viewHolder: VoucherViewHolder = holder as VoucherViewHolder
        val voucherData: UserReferralCoupon = coupons.get(position)

        // Claimed, used and real-purchase-generated coupons count as used; any other state shows
        // as claimable.
        viewHolder.binding.let { item ->
            if (voucherData.state == CouponCodeState.CLAIMED
                || voucherData.state == CouponCodeState.USED
                || voucherData.state == CouponCodeState.GENERATED_REAL_PURCHASE
            ) {
                // for used vouchers
                item.voucherItem.background =
                    ResourceUtils.getDrawable(item.voucherItem.context, R.drawable.ic_orange_dotted_bg)
                AppUtils.setTextAppearanceCompat(item.titleText, R.style.VoucherOrangeTextStyle)
                // Every toggled view is set in both branches because a recycled holder may still
                // carry the other look.
                item.claimButton.visibility = View.GONE
                item.claimedStatus.visibility = View.VISIBLE
                item.claimedHint.visibility = View.VISIBLE
                item.claimedCodeText.visibility = View.VISIBLE
                item.unclaimedHintText.visibility = View.GONE
                item.unclaimedCodeText.visibility = View.GONE
            } else {
                // for unused vouchers
                item.voucherItem.background =
                    ResourceUtils.getDrawable(item.voucherItem.context, R.drawable.ic_green_dotted_bg)
                AppUtils.setTextAppearanceCompat(item.titleText, R.style.VoucherTextStyle)
                item.claimButton.visibility = View.VISIBLE
                item.claimedStatus.visibility = View.GONE
                item.claimedHint.visibility = View.GONE
                item.claimedCodeText.visibility = View.GONE
                item.unclaimedHintText.visibility = View.VISIBLE
                item.unclaimedCodeText.visibility = View.VISIBLE
            }
            // Both code texts are always filled; visibility alone decides which one is seen.
            item.unclaimedCodeText.text = voucherData.couponCode
            item.claimedCodeText.text = voucherData.couponCode
            val priceFormat = item.voucherItem.context
                .getString(R.string.voucher_price_end_with)
            // The currency code fills the placeholder in the price format string.
            item.unclaimedHintText.text = String.format(priceFormat, currencyCode)
            // Each bind replaces the previous listener; a null coupon code makes the tap do
            // nothing.
            item.claimButton.setOnClickListener({
                voucherData.couponCode?.let { it1 -> itemClickCallback.onVoucherClaim(it1) }
            })
            // If the item already has a settled layout, its measured size is used now; otherwise
            // the resize waits for the next layout pass.
            if (item.voucherItem.isLaidOut() && !item.voucherItem.isLayoutRequested()) {
                // Keeps the aspect ratio: a 300 by 150 view with itemWidth 600 becomes 600 wide
                // and 300 tall.
                val ratio = item.voucherItem.getHeight().toFloat() / item.voucherItem.getWidth()
                item.voucherItem.layoutParams.width = itemWidth.toInt()
                item.voucherItem.layoutParams.height = (itemWidth * ratio).toInt()
            } else {
                item.voucherItem.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removed first so it fires only once; otherwise every later layout would
                        // resize again and listeners would pile up on recycled holders.
                        item.voucherItem.removeOnLayoutChangeListener(this)
                        val ratio = item.voucherItem.getHeight().toFloat() / item.voucherItem.getWidth()
                        item.voucherItem.layoutParams.width = itemWidth.toInt()
                        item.voucherItem.layoutParams.height = (itemWidth * ratio).toInt()
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val voucherItemBinding: VoucherItemBinding =
            VoucherItemBinding.inflate(layoutInflater, parent, false)
        return VoucherViewHolder(voucherItemBinding)
    }

}
