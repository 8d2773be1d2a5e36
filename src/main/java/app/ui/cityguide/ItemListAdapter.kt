/*
 * ListItemAdapter subclass that builds a card holder or a FlashSaleViewHolder depending on the
 * view type. Countdown timers for FlashSaleViewHolder rows live on this adapter's main-thread
 * scope. One starts when the row is attached to the window, using the timeLeftMillis captured at
 * bind, and is cancelled when the row is detached. Each tick passes the timer's value to the
 * holder's presenter, and finishing marks the row inactive.
 */
package app.ui.cityguide

import app.favorites.ItemChangedCallback
import app.listing.ItemHolder
import app.listing.ListItemAdapter
import app.listing.ListViewHolder
import app.databinding.FavoriteBaseBinding
import app.databinding.FavoriteCardBaseBinding
import formatting.startTimer

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ItemListAdapter(
    val changeCallback: ItemChangedCallback,
    list: ArrayList<ItemHolder>,
) : ListItemAdapter(changeCallback,list) {

    var items3: List<Any>? = null
    /**
     * Runs on the Main dispatcher, so timer callbacks can update views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // View types come from the base adapter; any other value throws IllegalStateException.
        return when (viewType) {
            viewTypeBase -> {
                ItemCardViewHolder(
                    FavoriteCardBaseBinding.inflate(
                        LayoutInflater.from(parent.context)
                    ),
                    changeCallback
                )
            }
            viewTypeExtra1 -> {
                FlashSaleViewHolder(
                    this,
                    FavoriteBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    changeCallback
                )
            }
            else -> throw IllegalStateException("view not set")
        }
    }

    override fun onViewAttachedToWindow(holder: ListViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? FlashSaleViewHolder)?.let { item ->
            with(item) {
                // Cancels a timer still running for this holder so that only one updates it.
                if (updateJob?.isActive == true) {
                    updateJob?.cancel()
                }
                // Zero (no end time) or negative (end passed) starts no timer; bind has already
                // marked those rows inactive.
                if (timeLeftMillis > 0) {
                    updateJob = adapter.scope.startTimer(
                        timeLeftMillis,
                        onFinish = {
                            presenter.setInactive(true)
                        },
                    ) {
                        presenter.updateBinding(it)
                    }
                }

            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ListViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? FlashSaleViewHolder)?.let{ item ->

            with(item){

                // Only cancels. On reattachment the timer restarts from the timeLeftMillis stored
                // at the last bind.
                if (updateJob?.isActive == true){
                    updateJob?.cancel()

                }
            }
        }

    }
}
