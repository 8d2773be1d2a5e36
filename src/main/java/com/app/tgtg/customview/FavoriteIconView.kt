package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.tgtg.R

/**
 * The heart on an item card: filled for a favourite, empty otherwise. Tapping it runs the click
 * action, which toggles the favourite and sets the new state back here. A LinearLayout holding
 * the heart, as the card bindings type it.
 */
class FavoriteIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)

    var isFavorite = false
        private set

    init {
        addView(icon)
        icon.setImageResource(R.drawable.empty_favorite_icon)
        contentDescription = context.getString(R.string.favorites_tab)
    }

    /**
     * Shows the state; animate gives the icon a short pop, and showAddedMessage tells the user
     * with a toast when the item has just become a favourite.
     */
    fun setFavorite(favorite: Boolean, animate: Boolean, showAddedMessage: Boolean) {
        val changed = favorite != isFavorite
        isFavorite = favorite
        isSelected = favorite
        icon.setImageResource(if (favorite) R.drawable.filled_favorite_icon else R.drawable.empty_favorite_icon)
        if (animate && changed) {
            scaleX = 0.7f
            scaleY = 0.7f
            animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
        }
        if (showAddedMessage && favorite) {
            Toast.makeText(context, R.string.added_to_favorites, Toast.LENGTH_SHORT).show()
        }
    }

    // The action gets the tapped view.
    fun setClickAction(action: (View) -> Unit) {
        setOnClickListener { action(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
