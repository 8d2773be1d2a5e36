/*
 * Shows a map card for a group of stores as a row of up to five logos, with a "more stores"
 * indicator when there are more. init inflates view_map_hidden_stores and binds its children into
 * a HiddenStoresBinding, failing at once if any child is missing. setMultiStoreList rebuilds the
 * logo row on every call and resets the visible section to the hidden-stores list. It also rewires
 * the close, arrow and multi-store taps, which switch between the hidden-stores list and the
 * single-store view.
 */
package com.app.tgtg.activities.main.fragments.browse.ui

import android.app.Activity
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
import app.ui.view.MilestoneView
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.google.android.material.timepicker.a_2
import app.main.nav.loadImageWithPlaceholder
import ui.ContextUtils
import app.databinding.HiddenStoresBinding
import extensions.setOnSingleClick

class MapMultipleStoreItemView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned once in init. The inflated root is passed twice into the binding, once as the root
     * and once as the container.
     */
    private val bindings: HiddenStoresBinding
    val multiStoreList: List<List<BasicItem>> = emptyList()
    var onStoreCardClicked: ((BasicItem) -> Unit)? = null
    var onItemCardClicked: ((BasicItem) -> Unit)? = null
    var onDismissClicked: (() -> Unit)? = null

    init {
        // The layout is inflated without attaching and then added, so the inflated layout becomes
        // a child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_map_hidden_stores, this, false)
        addView(view)
        // Bind the child views; the first one that is missing is reported.
        bindings = run {
            // missingId is updated just before each lookup, so the exception after the chain names
            // the first ID that returned null. For example, if arrow_view and stores_divider
            // resolve but iv_close does not, the message names iv_close.
            var missingId = R.id.arrow_view
            val arrowView = a_2.r(view, R.id.arrow_view) as LinearLayout?
            if (arrowView != null) {
                missingId = R.id.stores_divider
                val storesDivider = a_2.r(view, R.id.stores_divider)
                if (storesDivider != null) {
                    missingId = R.id.iv_close
                    val closeButton = a_2.r(view, R.id.iv_close) as AppCompatImageView?
                    if (closeButton != null) {
                        missingId = R.id.logo_container
                        val multiStoreContainer = a_2.r(view, R.id.logo_container) as LinearLayout?
                        if (multiStoreContainer != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws.
                            val root = view as ConstraintLayout
                            missingId = R.id.more_stores_view
                            val moreStoresView = a_2.r(view, R.id.more_stores_view) as TextView?
                            if (moreStoresView != null) {
                                missingId = R.id.hidden_stores_layout
                                val hiddenStoresLayout = a_2.r(view, R.id.hidden_stores_layout) as LinearLayout?
                                if (hiddenStoresLayout != null) {
                                    missingId = R.id.single_store_view
                                    val singleStoreView = a_2.r(view, R.id.single_store_view) as ConstraintLayout?
                                    if (singleStoreView != null) {
                                        missingId = R.id.stores_title
                                        val storesTitle = a_2.r(view, R.id.stores_title) as TextView?
                                        if (storesTitle != null) {
                                            missingId = R.id.stores_list
                                            val storesList = a_2.r(view, R.id.stores_list) as RecyclerView?
                                            if (storesList != null) {
                                                missingId = R.id.multiple_store_view
                                                val multipleStoreView =
                                                    a_2.r(view, R.id.multiple_store_view) as RelativeLayout?
                                                if (multipleStoreView != null) {
                                                    // Reached only when all nine child lookups succeed.
                                                    return@run HiddenStoresBinding(
                                                        root, arrowView, storesDivider, closeButton,
                                                        multiStoreContainer, root, moreStoresView,
                                                        hiddenStoresLayout, singleStoreView, storesTitle,
                                                        storesList, multipleStoreView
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
            // Reached only when a lookup in the chain above returned null.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        // The card wraps its width and matches its parent's height inside the list.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Each inner list is one store group, and only its first item's logo is used. Every inner list
     * must be non-empty, or the index lookup below throws. The visible section is reset to the
     * hidden-stores list on each call.
     */
    fun setMultiStoreList(multiStore: List<List<BasicItem>>) {
        val bindings = bindings
        bindings.hiddenStoresLayout.visibility = View.VISIBLE
        bindings.storesDivider.visibility = View.VISIBLE
        bindings.singleStoreView.visibility = View.GONE

        val multiStoreContainer = bindings.multiStoreContainer
        // Old logos are cleared first so repeated calls don't stack logos from earlier lists.
        multiStoreContainer.removeAllViews()

        // The unwrapped context must be an Activity, or the cast throws. The logo views are
        // inflated with it.
        val activity = ContextUtils.unwrap(context) as Activity

        // At most five groups get a logo. For example, seven groups give five logos, and the check
        // below then shows moreStoresView because 7 > 5. With exactly five groups the indicator
        // stays hidden.
        val storesList = multiStore.take(5)

        storesList.forEach {
            val logoUrl = it[DEFAULT_INDEX].logoPicture.currentUrl
            // Each logo layout is wrapped in its own MilestoneView before being added to the row.
            val milestoneImage = MilestoneView(activity, null, 0)
            val storeLogoView =
                LayoutInflater.from(activity).inflate(R.layout.layout_store_image, milestoneImage, false)
            milestoneImage.addView(storeLogoView)
            // A layout_store_image without a logo view throws, naming R.id.logo.
            val imageView = a_2.r(storeLogoView, R.id.logo) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + storeLogoView.resources.getResourceName(R.id.logo)
                )
            loadImageWithPlaceholder(logoUrl, imageView, R.drawable.store_logo_placeholder)
            multiStoreContainer.addView(milestoneImage)
        }

        val arrowView = bindings.arrowView
        val moreStoresView = bindings.moreStoresView
        val multipleStoreView = bindings.multipleStoreView
        val closeButton = bindings.closeButton

        if (multiStore.size > 5) {
            moreStoresView.visibility = View.VISIBLE
        } else {
            moreStoresView.visibility = View.GONE
        }

        // The listeners are replaced on each call. The close button uses a plain click listener,
        // while the arrow and the multi-store view use setOnSingleClick.
        closeButton.setOnClickListener { onDismissClicked?.invoke() }
        arrowView.setOnSingleClick {
            bindings.singleStoreView.visibility = View.GONE
            bindings.hiddenStoresLayout.visibility = View.VISIBLE
        }
        multipleStoreView.setOnSingleClick {
            bindings.hiddenStoresLayout.visibility = View.GONE
            bindings.singleStoreView.visibility = View.VISIBLE
        }
    }
    companion object{
        /**
         * Index of the item whose logo represents each store group.
         */
        const val DEFAULT_INDEX = 0
    }
}
