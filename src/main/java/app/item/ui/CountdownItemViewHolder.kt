/*
 * Holds the views of the horizontal countdown card, looked up once when the holder is created, for
 * CountdownItemDelegate to fill on each bind. It also owns a coroutine scope built on the main
 * dispatcher, which lives as long as the holder and is passed to every countdown the delegate
 * starts. It also owns the current countdown job.
 */
package app.item.ui

import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.Job as CoroutineJob

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.coroutines.CoroutineScopeFactory

import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView

import countdown.CountdownScope

class CountdownItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rootView: View = view

    // Text views
    val storeNameText: TextView = view.findViewById(R.id.storeNameText)
    /**
     * Each lookup assigns a platform type to a non-null property, so an id missing from the
     * inflated layout throws when the holder is constructed.
     */
    val itemNameText: TextView = view.findViewById(R.id.itemNameText)
    val priceText: TextView = view.findViewById(R.id.itemPrice)
    val distanceText: TextView = view.findViewById(R.id.distanceText)

    // Images
    val coverImage: ImageView = view.findViewById(R.id.itemCoverImage)
    val logoImage: ImageView = view.findViewById(R.id.storeLogoImage)

    // Price layout
    val priceLayout: LinearLayout = view.findViewById(R.id.priceLayout)
    /**
     * Shows the ticking time while a countdown runs; it is hidden, together with its label, once
     * the card turns expired.
     */
    val timeLeftValueText: TextView = view.findViewById(R.id.timeLeftValueText)
    val timeLeftLabelText: TextView = view.findViewById(R.id.timeLeftLabelText)
    val timeLeftUnitText: TextView = view.findViewById(R.id.timeLeftUnitText)

    // Countdown views
    val countdownLayout: LinearLayout = view.findViewById(R.id.countdownLayout)
    val countdownIconStart: ImageView = view.findViewById(R.id.itemMessageIcon)
    val countdownIconEnd: ImageView = view.findViewById(R.id.itemClosedTimeText)

    // Icons
    val favoriteIcon: FavoriteIconView = view.findViewById(R.id.favoriteButton)

    // Dividers
    val separatorView: View = view.findViewById(R.id.ratingDividerEnd)

    // Card view
    val cardView: CardView = view.findViewById(R.id.cardView)

    // Layout is looked up but not kept
    init {
        val layout: LinearLayout = view.findViewById(R.id.contentLayout)
    }

    // Coroutine
    val scope: CountdownScope = CoroutineScopeFactory.create(CoroutineDispatchers.main)
    /**
     * Null until the first countdown starts. The delegate cancels an active job before replacing
     * it and also in unbindView, setting the field back to null.
     */
    var countdownJob: CoroutineJob? = null
}
