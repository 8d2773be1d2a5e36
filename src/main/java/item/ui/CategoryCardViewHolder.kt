/*
 * Pairs a category card with its item-changed callback, exposing both as read-only properties.
 */
package item.ui

import app.manufacturer.ItemChangedCallback
import app.databinding.ItemCategoryBinding
import com.app.tgtg.model.remote.item.response.CategoryCard

class CategoryCardViewHolder(
    val categoryCard: CategoryCard,
    itemBinding: ItemCategoryBinding,
    val itemChangedCallback: ItemChangedCallback,
)
