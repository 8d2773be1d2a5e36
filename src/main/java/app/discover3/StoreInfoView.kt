/*
 * Shows one store on a card: construction inflates a layout into this LinearLayout and binds its
 * child views, and setting item fills them from a StoreInformation. Binding happens in init, so
 * binding is ready before any item is set. Each set shows or hides the name and branch, loads or
 * clears the cover and logo, writes the formatted distance and builds the card's spoken
 * description from name, branch and distance. A missing child view fails construction with a
 * NullPointerException that names it.
 */
package app.discover3

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.databinding.DialogBinding
import app.format.PriceFormatter
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import app.main.nav.loadRestImage
import components.ComponentManager
import com.app.tgtg.model.remote.item.StoreInformation
import com.google.android.material.timepicker.a_2

class StoreInfoView(
    context: Context
) : LinearLayout(
    context,
    null,
    0
) {

    /**
     * Built once in init and never replaced; the item setter writes only through it.
     */
    val binding: DialogBinding

    init {
        // The inflated root is not attached by the inflater, so the next line adds it exactly
        // once.
        val view = LayoutInflater.from(context).inflate(2131558602, this, false)
        addView(view)
        binding = bindViews(view)
    }

    // Looks up the required child views and fails with the missing view's resource name
    private fun bindViews(view: View): DialogBinding {
        // Holds the ID of the lookup in progress, so on failure it names the first missing view.
        var id = 2131361990
        val branchText = a_2.r(view, 2131361990) as TextView?
        if (branchText != null) {
            // The inflated root itself is the card; it fills two of the binding's slots.
            val card = view as CardView
            id = 2131362436
            val distanceText = a_2.r(view, 2131362436) as TextView?
            if (distanceText != null) {
                id = 2131362668
                val firstLayout = a_2.r(view, 2131362668) as LinearLayout?
                if (firstLayout != null) {
                    id = 2131362770
                    val secondLayout = a_2.r(view, 2131362770) as LinearLayout?
                    if (secondLayout != null) {
                        id = 2131362880
                        val logoImage = a_2.r(view, 2131362880) as ImageView?
                        if (logoImage != null) {
                            id = 2131363576
                            val coverImage = a_2.r(view, 2131363576) as ImageView?
                            if (coverImage != null) {
                                id = 2131363582
                                val nameText = a_2.r(view, 2131363582) as TextView?
                                if (nameText != null) {
                                    // Reached only when every lookup found its view; the root
                                    // CardView is passed as both the first and the third argument.
                                    return DialogBinding(
                                        card,
                                        branchText,
                                        card,
                                        distanceText,
                                        firstLayout,
                                        secondLayout,
                                        logoImage,
                                        coverImage,
                                        nameText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each ID is assigned just before its lookup, so if the distance text is missing, that
        // lookup's ID is the one reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var item: StoreInformation? = null
        get() = field
        set(value) {
            field = value
            // A null store is not supported and fails here
            val store = value as StoreInformation
            // A null or empty name hides the view rather than showing blank text or text left from
            // an earlier store.
            if (isNullOrEmpty(store.storeName)) {
                (binding.tvStoreName as TextView).visibility = View.GONE
            } else {
                (binding.tvStoreName as TextView).text = store.storeName
                (binding.tvStoreName as TextView).visibility = View.VISIBLE
            }
            // The branch follows the same rule on its own, so a store can show a name without a
            // branch.
            if (isNullOrEmpty(store.branch)) {
                (binding.tvBranch as TextView).visibility = View.GONE
            } else {
                (binding.tvBranch as TextView).text = store.branch
                (binding.tvBranch as TextView).visibility = View.VISIBLE
            }
            // An empty URL sets a transparent image, clearing any cover left from the previous
            // store.
            if (isNullOrEmpty(store.coverPicture.currentUrl)) {
                (binding.storeCoverImage as ImageView).setImageResource(android.R.color.transparent)
            } else {
                val activity = ComponentManager.unwrapActivityContext(context) as Activity
                loadImageDefault(store.coverPicture.currentUrl, binding.storeCoverImage as ImageView)
            }
            // The logo is cleared or loaded on the same rule as the cover, but through the other
            // loader.
            if (isNullOrEmpty(store.logoPicture.currentUrl)) {
                (binding.ivStoreLogo as ImageView).setImageResource(android.R.color.transparent)
            } else {
                val activity = ComponentManager.unwrapActivityContext(context) as Activity
                loadRestImage(store.logoPicture.currentUrl, binding.ivStoreLogo as ImageView)
            }
            (binding.tvDistance as TextView).text = PriceFormatter.formatDistance(store.distance)
            (binding.cardView as CardView).contentDescription =
                "${store.storeName}... ${store.branch ?: ""}... ${PriceFormatter.formatDistance(store.distance)}... "
        }
}
