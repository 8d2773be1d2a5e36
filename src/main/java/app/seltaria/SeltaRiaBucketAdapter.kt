package app.seltaria

import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import v1.Callback

/** The cards of one flash-sales bucket; a tap on a card hands its item to onItemClick. */
class SeltaRiaBucketAdapter(items: List<SeltaRiaItem>, onItemClick: (SeltaRiaItem) -> Any?) : SeltaRiaAdapter() {
    init {
        this.items.addAll(items)
        clickListener = object : Callback {
            override fun onClick(view: Any) {
                onItemClick(view as SeltaRiaItem)
            }
        }
    }
}
