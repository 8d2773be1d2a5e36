/*
 * Binds the cards of one carousel row. Each entry's layout id is also its view type, so
 * onCreateViewHolder can inflate the type it is given as is. Binding then wraps the bound view and
 * the row's callback in a card holder and sets it as the click listener, tagged with the click
 * kind.
 */
package app.manufacturer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBannerBinding
import app.databinding.ItemCategoryBinding
import com.adyen.checkout.ui.core.ClickDispatchListener
import com.app.tgtg.R
import item.ui.BaseItemViewHolder
import item.ui.CategoryCardViewHolder

/**
 * The cards of one manufacturer carousel row. A category card opens its category (click 16), an
 * item card opens the item (click 17), both through the row's callback.
 */
class ManufacturerItemsAdapter(
    private val itemChangedCallback: ItemChangedCallback?,
    val items: ArrayList<CarouselEntry>,
) : RecyclerView.Adapter<ManufacturerItemsAdapter.CardHolder>() {

    class CardHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    /**
     * A category wins: an entry with both a category and an item takes the category layout, and an
     * entry with neither takes the banner layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].category != null) R.layout.item_category else R.layout.item_banner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val entry = items[position]
        // With no callback, binding stops here and sets no new click listener.
        val callback = itemChangedCallback ?: return
        val view = holder.itemView
        val category = entry.category
        val item = entry.item
        if (category != null) {
            view.setOnClickListener(ClickDispatchListener(CategoryCardViewHolder(category, ItemCategoryBinding(view), callback), 16))
        } else if (item != null) {
            // An entry with neither a category nor an item gets no listener here.
            view.setOnClickListener(ClickDispatchListener(BaseItemViewHolder(item, ItemBannerBinding(view), callback), 17))
        }
    }
}
