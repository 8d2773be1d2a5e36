package app.manufacturer

import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.item.response.CategoryCard

/** One card of a manufacturer carousel row: an item card or a category card. */
class CarouselEntry(val item: BaseItemMnuV2?, val category: CategoryCard?)
