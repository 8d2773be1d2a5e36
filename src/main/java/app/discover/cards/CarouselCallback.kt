package app.discover.cards

import app.callback.Callback

/**
 * What an item list of a carousel row reports to the row. Kind 0: a tapped item view goes to the
 * row's item consumer with the list's adapter. Kind 1: a tapped heart hands the item to the
 * favourite consumer, then the list's adapter to the favourite-adapter consumer.
 */
class CarouselCallback(private val row: CarouselBucketView, private val kind: Int) : Callback {
    override fun onClick(value: Any) {
        when (kind) {
            0 -> row.itemConsumer?.onEvent(value, row.itemsAdapter)
            1 -> {
                row.favoriteClickConsumer?.invoke(value)
                row.favoriteAdapterConsumer?.invoke(row.itemsAdapter)
            }
        }
    }
}
