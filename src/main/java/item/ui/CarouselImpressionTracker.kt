/*
 * Builds impression records for the carousel entries between the layout manager's Q0() and R0()
 * results and passes them to the ManufacturerFragment behind the item-changed callback. The
 * adapter and layoutManager must be assigned before trackImpressions runs, because the layout
 * manager is a lateinit field cast to LinearLayoutManager on every read. For category carousels,
 * each position not yet recorded goes to the fragment's impression helper. For all other
 * carousels, the fragment's impression list is replaced and the fragment is asked to refresh.
 */
package item.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.badge.ui.ViewCallbackLambda
import app.databinding.ItemSimpleBinding
import app.main.nav.Navigator
import app.manufacturer.AdapterElement
import app.manufacturer.ImpressionElement
import app.manufacturer.ItemChangedCallback
import app.manufacturer.ItemSelection
import app.manufacturer.ManufacturerFragment
import app.manufacturer.ManufacturerItemsAdapter
import com.app.tgtg.activities.tabdiscover.browsebuckets.Q0
import com.app.tgtg.activities.tabdiscover.browsebuckets.R0
import com.app.tgtg.activities.tabdiscover.browsebuckets.q
import com.app.tgtg.model.remote.item.response.CategoryCarouselMnuV2
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlin.math.min

/**
 * carouselPosition is copied into the rowIndex of every impression this row reports.
 */
class CarouselImpressionTracker(
    private val carouselItems: AdapterElement,
    val carouselBinding: ItemSimpleBinding,
    private val carouselPosition: Int,
    private val itemChangedCallback: ItemChangedCallback,
) {
    /**
     * While this is null, trackImpressions builds nothing.
     */
    var carouselData: ManufacturerItemsAdapter? = null
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, and a manager
     * other than LinearLayoutManager fails the casts with ClassCastException.
     */
    lateinit var layoutManager: RecyclerView.LayoutManager
    var active: Boolean = true

    companion object {
        fun trackImpressions(tracker: CarouselImpressionTracker) {
            val impressions = mutableListOf<ImpressionElement>()

            tracker.carouselData?.items?.let { carouselItems ->
                if ((tracker.layoutManager as LinearLayoutManager).Q0() != -1 && (tracker.layoutManager as LinearLayoutManager).R0() != -1) {
                    val start = (tracker.layoutManager as LinearLayoutManager).Q0()
                    // The end index is clamped to the last list index. For example, Q0() 2, R0() 7
                    // and five items give indices 2..4. When start exceeds end, the loop does not
                    // run.
                    val end = min((tracker.layoutManager as LinearLayoutManager).R0(), carouselItems.size - 1)
                    for (i in start..end) {
                        val entry = carouselItems[i]
                        val verticalPosition = tracker.carouselPosition
                        // An entry that holds both a category and an item yields two impressions
                        // at the same position.
                        entry.category?.let { category ->
                            impressions.add(
                                ImpressionElement(
                                    selection = ItemSelection(
                                        quantity = null,
                                        itemId = category.id,
                                        itemLabel = null,
                                    ),
                                    rowIndex = verticalPosition,
                                    view = (tracker.layoutManager as LinearLayoutManager).q(i),
                                    position = i,
                                )
                            )
                        }
                        // Item impressions carry stock as quantity and the cover picture id as
                        // label, while category impressions leave both null.
                        entry.item?.let { item ->
                            impressions.add(
                                ImpressionElement(
                                    selection = ItemSelection(
                                        quantity = item.availableStock,
                                        itemId = item.itemId.value,
                                        itemLabel = item.coverPicture?.pictureId,
                                    ),
                                    rowIndex = verticalPosition,
                                    view = (tracker.layoutManager as LinearLayoutManager).q(i),
                                    position = i,
                                )
                            )
                        }
                    }

                    // The type is read from the wrapped value, not from the entries. A
                    // CategoryCarouselMnuV2 value selects small cards, and anything else selects
                    // item cards.
                    val adapterType = if (tracker.carouselItems.value is CategoryCarouselMnuV2) {
                        AdapterItemType.SMALL_CARDS_CAROUSEL
                    } else {
                        AdapterItemType.ITEM_CARDS_CAROUSEL
                    }

                    // This cast throws ClassCastException if the callback is not a
                    // ManufacturerFragment.
                    with(tracker.itemChangedCallback as ManufacturerFragment) {
                        when (adapterType) {
                            AdapterItemType.SMALL_CARDS_CAROUSEL -> {
                                for (impression in impressions) {
                                    // Positions already in impressionsByPosition are skipped, so
                                    // scrolling back over the same cards does not register them
                                    // again.
                                    if (!impressionsByPosition.containsKey(impression.position)) {
                                        impressionHelper.trackImpression(
                                            impression.view,
                                            Navigator.DELIVERY_CATEGORY_ITEM,
                                            impression.position,
                                            ViewCallbackLambda(21, this, impression),
                                        )
                                    }
                                }
                            }
                            AdapterItemType.ITEM_CARDS_CAROUSEL -> {
                                // This replaces the fragment's list with the current span rather
                                // than merging into it.
                                impressionElements = impressions
                                refreshImpressions()
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
