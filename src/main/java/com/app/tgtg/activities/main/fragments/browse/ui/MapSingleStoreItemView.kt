/*
 * Fills a single map store card from a list of items that all belong to one store. Each call to
 * setItem refreshes the logo, store name, item name, pickup text, tags and listeners. It then
 * calls setCollectItemInfo, which may start a countdown in the card's own scope. The countdown is
 * kept in job and cancelled before any new one starts, so a reused card drops the previous item's
 * timer. Every method indexes the first element, so the list must not be empty.
 */
package com.app.tgtg.activities.main.fragments.browse.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import browse.StoreItemBaseView
import colors.ColorResolver
import com.app.tgtg.R
import com.app.tgtg.customview.TagContainerView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.google.android.material.timepicker.a_2
import app.main.nav.DateFormatter
import app.main.nav.cancelImageLoad
import app.main.nav.getItemName
import app.main.nav.loadImageDefault
import app.coroutines.CoroutineDispatchers
import coroutine.CoroutineJob
import countdown.CountdownScope
import app.databinding.ImageTripleBinding
import app.databinding.StoreViewBinding
import launcher.startCountdown
import app.coroutines.CoroutineScopeFactory
import app.ui.util2.setTextAppearanceCompat

/**
 * Map card for one store. A single-item list shows pickup info, tags and the item name. A longer
 * list shows a generic "items" label. A SeltaRiaItem in first position switches the logo style
 * and enables the collect-time banner.
 */
class MapSingleStoreItemView(context: Context, attrs: AttributeSet?) : StoreItemBaseView(context, attrs, 0) {
    /**
     * Assigned once in init. The root is passed twice, and store_logos is held as a nested
     * ImageTripleBinding.
     */
    private val bindings: StoreViewBinding
    /**
     * Holds the running banner countdown, if any. It is replaced or cleared on each
     * setCollectItemInfo call.
     */
    var job: CoroutineJob? = null
    val item: List<BasicItem> = emptyList()
    var onCardClicked: (() -> Unit)? = null
    var onDismissClicked: (() -> Unit)? = null
    /**
     * Built from CoroutineDispatchers.MAIN. Countdowns started by setCollectItemInfo run in this
     * scope.
     */
    private val scope: CountdownScope =
        CoroutineScopeFactory.create(
            CoroutineDispatchers.MAIN
        )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_map_marker_store, this, false)
        addView(view)
        // Bind the child views; the first one that is missing is reported.
        bindings = run {
            // Each lookup sets missingId first, so the exception after the chain names the first
            // missing ID.
            var missingId = R.id.cv_tags
            val cvTags = a_2.r(view, R.id.cv_tags) as TagContainerView?
            if (cvTags != null) {
                missingId = R.id.store_logos
                val storeLogosView = a_2.r(view, R.id.store_logos)
                if (storeLogosView != null) {
                    // store_logos is wrapped in its own nested binding before the next lookup
                    // runs.
                    val storeLogos = ImageTripleBinding.bind(storeLogosView)
                    missingId = R.id.item_info
                    val itemInfo = a_2.r(view, R.id.item_info) as TextView?
                    if (itemInfo != null) {
                        missingId = R.id.item_name
                        val itemName = a_2.r(view, R.id.item_name) as TextView?
                        if (itemName != null) {
                            missingId = R.id.iv_close
                            val closeButton = a_2.r(view, R.id.iv_close) as AppCompatImageView?
                            if (closeButton != null) {
                                missingId = R.id.logo
                                val logo = a_2.r(view, R.id.logo) as ImageView?
                                if (logo != null) {
                                    val root = view as ConstraintLayout
                                    missingId = R.id.card_container
                                    val cardContainer = a_2.r(view, R.id.card_container) as RelativeLayout?
                                    if (cardContainer != null) {
                                        missingId = R.id.store_name
                                        val storeName = a_2.r(view, R.id.store_name) as TextView?
                                        if (storeName != null) {
                                            missingId = R.id.time_layout
                                            val timeLayout = a_2.r(view, R.id.time_layout) as LinearLayout?
                                            if (timeLayout != null) {
                                                missingId = R.id.time_to_collect_info
                                                val timeToCollectInfo =
                                                    a_2.r(view, R.id.time_to_collect_info) as ConstraintLayout?
                                                if (timeToCollectInfo != null) {
                                                    missingId = R.id.tv_collect_time
                                                    val collectTimeText =
                                                        a_2.r(view, R.id.tv_collect_time) as TextView?
                                                    if (collectTimeText != null) {
                                                        missingId = R.id.tv_collect_time_value
                                                        val collectTimeValue =
                                                            a_2.r(view, R.id.tv_collect_time_value) as TextView?
                                                        if (collectTimeValue != null) {
                                                            // Reached only when every lookup in the chain
                                                            // succeeds.
                                                            return@run StoreViewBinding(
                                                                root, cvTags, storeLogos, itemInfo, itemName,
                                                                closeButton, logo, root, cardContainer, storeName,
                                                                timeLayout, timeToCollectInfo, collectTimeText,
                                                                collectTimeValue
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Any earlier countdown is cancelled first, so a timer from a previous item cannot hide the
     * banner shown for the new one. Both branches hide itemInfo for lists longer than one, and the
     * SeltaRiaItem branch always hides it.
     */
    private fun setCollectItemInfo(items: List<BasicItem>){
        job?.cancel(null)
        job = null
        if (items[0] is SeltaRiaItem){
            bindings.itemInfo.visibility = View.GONE
            // The banner shows only for a single SeltaRiaItem. With two or more items it stays
            // hidden, but its label is still set.
            bindings.timeToCollectInfo.visibility = if (items.size > 1) View.GONE else View.VISIBLE
            bindings.collectTimeText.setText(R.string.hidden_store_rescues)
            // The end time comes from pickupInterval.intervalEnd. If that is null, no countdown
            // starts and the banner keeps the visibility set above.
            val endLength = items[0].pickupInterval?.intervalEnd?.let { DateFormatter.parseTimeMillis(it) }
            val cTime = System.currentTimeMillis()

            if(endLength != null){
                // Remaining time in milliseconds. For example, an end 30 minutes ahead gives
                // 1,800,000. A past end gives a negative value.
                val timeToHideBanner = endLength.toLong() - cTime

                if (job?.isActive == true) {
                    job?.cancel(null)
                    job = null
                }

                // When the countdown finishes, its block hides the banner.
                job = startCountdown(scope, timeToHideBanner, null) {
                    bindings.timeToCollectInfo.visibility = View.GONE
                }
            }
        } else {
            bindings.itemInfo.visibility = if (items.size > 1) View.GONE else View.VISIBLE
            bindings.timeToCollectInfo.visibility = View.GONE
        }
    }

    /**
     * Tags show only when the state is AVAILABLE or FEW_LEFT, and even then only "X_ITEMS_LEFT"
     * tags are kept. For example, an AVAILABLE item with one such tag and one other tag shows one
     * tag. Null itemTags or no matching tag hides the container.
     */
    private fun setTags(items: BasicItem){

        if (!(items.itemState == ItemState.AVAILABLE ||
                items.itemState == ItemState.FEW_LEFT)){
            bindings.cvTags.visibility = View.GONE
        } else {
            val itemTags = items.itemTags?.filter {
                it.type == "X_ITEMS_LEFT"
            } ?: emptyList()

            bindings.cvTags.setTags(itemTags)
            bindings.cvTags.visibility = if (itemTags.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The list must be non-empty. The pending logo load is cancelled first so an earlier request
     * cannot land on this card once it is refilled.
     */
    fun setItem(item: List<BasicItem>){
        cancelImageLoad(bindings.logo)
        val isSeltaRia = item[0] is SeltaRiaItem

        // For a SeltaRiaItem the plain logo becomes INVISIBLE, keeping its space. The triple-logo
        // container is shown, but only imageThree gets the logo.
        if (isSeltaRia){
            bindings.logo.visibility = View.INVISIBLE
            bindings.storeLogos.root.visibility = View.VISIBLE
            loadImageDefault(item[0].logoPicture.currentUrl, bindings.storeLogos.imageThree)
        } else {
            bindings.logo.visibility = View.VISIBLE
            bindings.storeLogos.root.visibility = View.GONE
            loadImageDefault(item[0].logoPicture.currentUrl, bindings.logo)
        }

        bindings.storeName.text = item[0].store.storeNameAndBranch

        // The text appearance is set before the text: a DotGothic style only for a SeltaRiaItem
        // with more than one item, and the Urbanist style otherwise.
        if (item[0] is SeltaRiaItem && item.size > 1){
            bindings.itemName.setTextAppearanceCompat(R.style.TextAppearance_DotGothic16_Regular_114)
        } else {
            bindings.itemName.setTextAppearanceCompat(R.style.TextAppearance_Urbanist_SemiBold_14)
        }

        // With more than one item the card shows the generic items label and hides the pickup text
        // and tags.
        if (item.size > 1){
            bindings.itemInfo.visibility = View.GONE
            bindings.cvTags.visibility = View.GONE
            bindings.itemName.text = context.getString(R.string.items_string)
            bindings.itemName.visibility = View.VISIBLE

        } else {
            val firstItem = item[0]
            bindings.itemInfo.visibility = View.VISIBLE

            val infoTime = DateFormatter.formatPickupInterval(
                context,
                firstItem.pickupInterval, firstItem.itemState, false
            )

            // The store_card_text color needs both interval start and end. For example, a start
            // with no end falls back to black_75.
            if (firstItem.pickupInterval?.intervalStart != null && firstItem.pickupInterval?.intervalEnd != null) {
                bindings.itemInfo.setTextColor(
                    ColorResolver.getColor(
                        context,
                        R.color.store_card_text
                    )
                )
            } else {
                bindings.itemInfo.setTextColor(
                    ColorResolver.getColor(
                        context,
                        R.color.black_75
                    )
                )
            }

            bindings.itemInfo.text = infoTime


            // Tags are set only on the single-item path, since the multi-item path hides them.
            setTags(item[0])
            bindings.itemName.text = getItemName(context, item[0])
            bindings.itemName.visibility = View.VISIBLE
        }

        // Both listeners are replaced on each setItem call, so each fires only the callback
        // currently set.
        bindings.cardContainer.setOnClickListener {
            onCardClicked?.invoke()
        }

        bindings.closeButton.setOnClickListener {
            onDismissClicked?.invoke()
        }

        // Runs last, so it can override the visibility set above. For a single SeltaRiaItem,
        // itemInfo is made VISIBLE earlier and then hidden here.
        setCollectItemInfo(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
