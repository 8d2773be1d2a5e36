/*
 * Turns a list of manufacturer page elements into RecyclerView rows: each element's elementType
 * picks one of nine row kinds, and anything unmatched becomes an empty placeholder row.
 * onCreateViewHolder and onBindViewHolder both branch on that same type, and for highlighted items
 * on ctaMode too, so a holder is always cast to the class its own type created. Carousel rows
 * build a nested adapter and layout manager on every bind. Their scroll positions move through
 * carouselStates: saved in onViewRecycled, restored on the next bind of the same position, and
 * dropped when the whole data set changes.
 */
package app.manufacturer

import android.graphics.Paint
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import item.ui.CarouselImpressionTracker
import item.ui.CarouselScrollListener
import item.ui.HighlightedItemBinder
import item.ui.HighlightedItemViewHolder
import item.ui.ItemCardBinder
import com.app.tgtg.activities.tabdiscover.browsebuckets.h1
import com.app.tgtg.activities.tabdiscover.browsebuckets.k
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.adapteritems.CategoryCarouselSetup
import com.app.tgtg.activities.main.fragments.manufacturers.adapteritems.ItemCarouselSetup
import com.app.tgtg.model.remote.item.response.CategoryCarouselMnuV2
import com.app.tgtg.model.remote.item.response.DuoMnuV2
import com.app.tgtg.model.remote.item.response.HeaderMnuV2
import com.app.tgtg.model.remote.item.response.HighlightedItemMnuV2
import com.app.tgtg.model.remote.item.response.InfoMnuV2
import com.app.tgtg.model.remote.item.response.ItemCarouselMnuV2
import com.app.tgtg.model.remote.item.response.TextMnuV2
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import app.databinding.ItemCarouselBinding
import app.databinding.ItemFooterBinding
import app.databinding.ItemGridBinding
import app.databinding.ItemHeaderBinding
import app.databinding.ItemMnuBinding
import app.databinding.ItemSectionBinding
import app.databinding.ItemSimpleBinding
import app.databinding.ItemSmallBinding
import app.databinding.ItemWideBinding
import app.main.nav.cancelImageLoad
import app.main.nav.dpToPx
import app.main.nav.loadImageWithPlaceholder
import app.main.nav.loadRestImage
import G1.BindingInflater
import app.nps.rating.ItemListener
import app.format.PriceFormatter
import extensions.setOnClickAction
import app.callbacks.CallbackDispatcher

/**
 * Reads and appends to the shared items list; a null list shows zero rows, but addItem needs it
 * non-null. isCompact and ctaMode are fixed for the adapter's lifetime, so every highlighted row
 * uses the same layout choice.
 */
class ManufacturerItemAdapter(
    private val itemChangedCallback: ItemChangedCallback,
    val items: ArrayList<AdapterElement>?,
    private val isCompact: Boolean,
    private val ctaMode: String?
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Used only by the NPS row, wrapped in a ForwardingItemListener on each bind, so a listener
     * assigned later applies from the next bind onward.
     */
    var clickListener: ItemListener? = null

    /**
     * Must be set before any NPS row is bound, because the bind dereferences it with !! and throws
     * on null.
     */
    var npsRatings: List<Int>? = null

    /**
     * Passed unchanged to the rating view's setup together with npsRatings.
     */
    var npsRatingIndex = 0

    /**
     * Read only when a text-section holder is created, so changing it affects new holders but not
     * ones already made.
     */
    var textOffset: Int = 0

    /**
     * Keyed by adapter position, not by element, so a saved state belongs to whatever row later
     * occupies that index until the next full data-set change.
     */
    private val carouselStates = HashMap<Int, Parcelable>()

    init {
        // A new list (clearList, showItems) drops the scroll states saved for the old rows.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only the full-change notification clears the map; range inserts, such as the one
            // addItem sends, leave saved states in place.
            override fun onChanged() = carouselStates.clear()
        })
    }

    /**
     * These view-type ids must stay distinct and nonzero, since 0 is what getItemViewType returns
     * for unrecognised or null elements.
     */
    private val TYPE_ITEM = 1
    private val TYPE_ELEMENT_HEADER = 2
    private val TYPE_PARCEL_TEXT = 3
    private val TYPE_NPS = 4
    private val TYPE_MANUFACTURER_STORY = 5
    private val TYPE_DUO_ITEMS = 6
    private val TYPE_SMALL_CARDS = 7
    private val TYPE_ITEM_CARDS = 8
    private val TYPE_HIGHLIGHTED_ITEM = 9

    /**
     * Appends one element and reports an insertion at the old size, for example size 5 inserts at
     * position 5. Because existing positions don't shift, the saved carousel states stay valid.
     * Throws if the list is null.
     */
    fun addItem(item: AdapterElement) {
        val startPos = items!!.size
        items.add(item)
        notifyItemRangeInserted(startPos, 1)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Matches on the string form of the type, so a missing item or element yields "null",
        // which no case matches and which falls through to 0. For example, ITEM_CARDS_CAROUSEL
        // maps to 8 and is bound as a carousel row.
        return when (items?.get(position)?.element?.elementType.toString()) {
            AdapterItemType.ITEM.toString() -> TYPE_ITEM
            AdapterItemType.ELEMENT_HEADER.toString() -> TYPE_ELEMENT_HEADER
            AdapterItemType.PARCEL_TEXT.toString() -> TYPE_PARCEL_TEXT
            AdapterItemType.NPS.toString() -> TYPE_NPS
            AdapterItemType.MANUFACTURER_STORY_CARD.toString() -> TYPE_MANUFACTURER_STORY
            AdapterItemType.DUO_ITEMS_V2.toString() -> TYPE_DUO_ITEMS
            AdapterItemType.SMALL_CARDS_CAROUSEL.toString() -> TYPE_SMALL_CARDS
            AdapterItemType.ITEM_CARDS_CAROUSEL.toString() -> TYPE_ITEM_CARDS
            AdapterItemType.HIGHLIGHTED_ITEM.toString() -> TYPE_HIGHLIGHTED_ITEM
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The type is recomputed from the current item, so it must agree with the type the holder
        // was created for, or the casts below fail.
        val viewType = getItemViewType(position)
        if (viewType == TYPE_ITEM) {
            val itemHolder = holder as MnuItemViewHolder
            itemHolder.bind(items?.get(position))
        } else if (viewType == TYPE_ELEMENT_HEADER) {
            val itemHolder = holder as SimpleItemViewHolder
            val item = items?.get(position)
            val headerItem = item?.element
            if (headerItem is HeaderMnuV2) {
                // Each text view is set either visible with text or gone, so a recycled holder
                // never keeps the previous row's title or subtitle.
                headerItem.text?.let {
                    itemHolder.binding.titleTv.visibility = View.VISIBLE
                    itemHolder.binding.titleTv.text = it
                } ?: run {
                    itemHolder.binding.titleTv.visibility = View.GONE
                }
                headerItem.subtext?.let {
                    itemHolder.binding.subTitleTv.visibility = View.VISIBLE
                    itemHolder.binding.subTitleTv.text = it
                } ?: run {
                    itemHolder.binding.subTitleTv.visibility = View.GONE
                }
            }
        } else if (viewType == TYPE_PARCEL_TEXT) {
            val itemHolder = holder as SectionItemViewHolder
            val item = items?.get(position)
            val textItem = item?.element
            if (textItem is TextMnuV2) {
                textItem.title?.let {
                    itemHolder.binding.itemTextTitleTv.visibility = View.VISIBLE
                    itemHolder.binding.itemTextTitleTv.text = it
                } ?: run {
                    itemHolder.binding.itemTextTitleTv.visibility = View.GONE
                }

                textItem.text?.let {
                    itemHolder.binding.itemTextBodyTv.visibility = View.VISIBLE
                    itemHolder.binding.itemTextBodyTv.text = it
                } ?: run {
                    itemHolder.binding.itemTextBodyTv.visibility = View.GONE
                }

                // sectionIndex comes from textOffset at creation time. Above 0 gives 48dp of
                // vertical padding; 0 or less gives 96dp. Horizontal padding is 26dp either way.
                if (itemHolder.sectionIndex > 0) {
                    itemHolder.binding.textLayout.setPadding(
                        dpToPx(26),
                        dpToPx(48),
                        dpToPx(26),
                        dpToPx(48)
                    )
                } else {
                    itemHolder.binding.textLayout.setPadding(
                        dpToPx(26),
                        dpToPx(96),
                        dpToPx(26),
                        dpToPx(96)
                    )
                }
            }
        } else if (viewType == TYPE_NPS) {
            val itemHolder = holder as FooterItemViewHolder
            itemHolder.binding.npsRatingView.setup(npsRatings!!, npsRatingIndex, ForwardingItemListener(clickListener))
        } else if (viewType == TYPE_MANUFACTURER_STORY) {
            val itemHolder = holder as HeaderItemViewHolder
            val item = items?.get(position)
            val infoItem = item?.element
            if (infoItem is InfoMnuV2) {
                // The about area's click goes through a CallbackDispatcher holding this holder and
                // the constant 17; what runs on click is decided there.
                itemHolder.binding.aboutLayout.setOnClickAction(CallbackDispatcher(itemHolder, 17))
            }
        } else if (viewType == TYPE_DUO_ITEMS) {
            val itemHolder = holder as CarouselItemViewHolder
            val item = items?.get(position)
            val duoItems = item?.element
            if (duoItems is DuoMnuV2) {
                // The binder is built from both items, then binds slot 0 to the left item and slot
                // 1 to the right item.
                val binder = ItemCardBinder(duoItems.itemLeft, duoItems.itemRight, itemHolder.binding, itemHolder.itemChangedCallback)
                binder.bind(0, duoItems.itemLeft)
                binder.bind(1, duoItems.itemRight)

                // Hand the bound card views over to the callback
                itemHolder.itemChangedCallback?.let {
                    (it as ViewMapCallback).viewMap.putAll(binder.viewMap)
                }
            }
        } else if (viewType == TYPE_SMALL_CARDS || viewType == TYPE_ITEM_CARDS) {
            val itemHolder = holder as RecyclerItemViewHolder
            val item = items?.get(position)
            val element = item?.element
            // Empty carousels bind nothing new and drop any earlier content
            if ((element !is CategoryCarouselMnuV2 || element.cards.isNotEmpty()) &&
                (element !is ItemCarouselMnuV2 || element.items.isNotEmpty())
            ) {
                if (item != null) {
                    // A new tracker, nested adapter and layout manager are built on every bind, so
                    // nothing from the row's previous content is reused.
                    val carouselImpressionTracker = CarouselImpressionTracker(
                        item,
                        itemHolder.binding, position, itemHolder.itemChangedCallback
                    )
                    when (val carousel = item.element) {
                        is CategoryCarouselMnuV2 -> {
                            // Category cards fill the second CarouselEntry slot and item cards
                            // fill the first, so the nested adapter can tell them apart.
                            val smallCardsData = carousel.cards.map { CarouselEntry(null, it) }
                            carouselImpressionTracker.carouselData =
                                ManufacturerItemsAdapter(
                                    itemHolder.itemChangedCallback,
                                    smallCardsData as ArrayList<CarouselEntry>
                                )

                            carouselImpressionTracker.layoutManager =
                                CategoryCarouselSetup(carouselImpressionTracker)

                            // The scroll listener gets 0 here and 1 in the item-carousel branch,
                            // which distinguishes the two carousel kinds to the tracker.
                            carouselImpressionTracker.carouselBinding.itemsRV.k(
                                CarouselScrollListener(
                                    carouselImpressionTracker,
                                    0
                                )
                            )
                            (carouselImpressionTracker.layoutManager as LinearLayoutManager).h1(
                                0
                            )
                            // The manager is installed before the adapter, and both come from the
                            // tracker, so the tracker and the RecyclerView share the same
                            // instances.
                            carouselImpressionTracker.carouselBinding.itemsRV.layoutManager =
                                carouselImpressionTracker.layoutManager
                            carouselImpressionTracker.carouselBinding.itemsRV.adapter =
                                carouselImpressionTracker.carouselData
                        }

                        is ItemCarouselMnuV2 -> {
                            val cardsData = carousel.items.map { CarouselEntry(it, null) }
                            carouselImpressionTracker.carouselData =
                                ManufacturerItemsAdapter(
                                    itemHolder.itemChangedCallback,
                                    cardsData as ArrayList<CarouselEntry>
                                )
                            carouselImpressionTracker.layoutManager = ItemCarouselSetup(carouselImpressionTracker)
                            carouselImpressionTracker.carouselBinding.itemsRV.k(
                                CarouselScrollListener(
                                    carouselImpressionTracker,
                                    1
                                )
                            )
                            (carouselImpressionTracker.layoutManager as LinearLayoutManager).h1(
                                0
                            )
                            carouselImpressionTracker.carouselBinding.itemsRV.layoutManager =
                                carouselImpressionTracker.layoutManager
                            carouselImpressionTracker.carouselBinding.itemsRV.adapter =
                                carouselImpressionTracker.carouselData
                        }
                        else -> Unit
                    }
                    // Stored on the holder so onViewRecycled can reach this RecyclerView's layout
                    // manager to save its state.
                    itemHolder.recyclerView = carouselImpressionTracker.carouselBinding.itemsRV
                }
                // Restore the scroll position saved when this row's holder was recycled
                carouselStates[position]?.let { recyclerViewState ->
                    itemHolder.recyclerView!!.layoutManager?.onRestoreInstanceState(recyclerViewState)
                }
            } else {
                // Detaching the adapter clears what an earlier element left in a reused holder.
                itemHolder.recyclerView?.adapter = null
            }
        } else if (viewType == TYPE_HIGHLIGHTED_ITEM) {
            // This branch and the matching one in onCreateViewHolder must check ctaMode the same
            // way, because each branch casts the holder to the class that mode creates.
            if (ctaMode == "with_cta") {
                val itemHolder = holder as WideItemViewHolder
                val item = items?.get(position)
                val highlightedItem = item?.element
                if (highlightedItem is HighlightedItemMnuV2) {
                    val binding = itemHolder.binding
                    // The binder is kept only as the target of the card click set up at the end.
                    val binder = HighlightedItemBinder(highlightedItem, binding, itemHolder.itemChangedCallback)
                    val cardLayout = binding.cardLayout
                    if (highlightedItem == null) {
                        cardLayout.visibility = View.GONE
                    } else {
                        val baseItem = highlightedItem.item
                        val coverUrl = baseItem.coverPicture?.currentUrl
                        val coverImage = binding.ivStoreCoverImage
                        // Any load still tied to this recycled image view is cancelled before the
                        // new cover URL is requested; a null URL is passed through unchanged.
                        cancelImageLoad(coverImage)
                        loadRestImage(coverUrl, coverImage)
                        binding.itemNameTv.text = baseItem.itemName
                        val brand = baseItem.manufacturerItemProperties.brand
                        val brandLogoView = binding.ivBrandLogo
                        // The logo is hidden when there is no brand or the brand has no logo URL.
                        if (brand != null) {
                            // The logo is hidden first and shown only once a logo URL exists, so a
                            // recycled holder can't keep a logo from an earlier brand.
                            brandLogoView.visibility = View.GONE
                            brand.brandLogo?.currentUrl?.let {
                                brandLogoView.visibility = View.VISIBLE
                                loadImageWithPlaceholder(it, brandLogoView, 2131231430)
                            }
                        } else {
                            brandLogoView.visibility = View.GONE
                        }
                        // The current price is always shown. The original price appears only when
                        // itemValue exists and its minorUnits is nonzero; otherwise it is emptied
                        // and hidden.
                        binding.priceTv.text = PriceFormatter.formatPrice(baseItem.itemPrice, 1)
                        val itemValue = baseItem.itemValue
                        val originalPriceTv = binding.originalPriceTv
                        if (itemValue != null && itemValue.minorUnits != 0) {
                            originalPriceTv.text = PriceFormatter.formatPrice(itemValue, 1)
                            // The strike-through flag is OR-ed into the existing flags, so other
                            // paint flags on the view are kept.
                            originalPriceTv.paintFlags = originalPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            originalPriceTv.visibility = View.VISIBLE
                        } else {
                            originalPriceTv.text = ""
                            originalPriceTv.visibility = View.GONE
                        }
                        // Sold-out items are dimmed
                        coverImage.alpha = if (baseItem.availableStock > 0) 1.0f else 0.4f
                        // Only the cover and the original price are dimmed. With availableStock 0
                        // both get alpha 0.4, and with stock 3 both stay at 1.0.
                        originalPriceTv.alpha = if (baseItem.availableStock > 0) 1.0f else 0.4f
                        // Clicks go to a dispatcher holding the binder and 14; the grid branch
                        // below uses 13, so the two modes send different codes.
                        cardLayout.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(binder, 14))
                    }
                }
            } else if (ctaMode == "without_cta") {
                // The grid layout repeats the wide layout's binding step for step. Only the binder
                // class and the click code differ, so a change to one branch likely belongs in
                // both.
                val itemHolder = holder as GridItemViewHolder
                val item = items?.get(position)
                val highlightedItem = item?.element
                if (highlightedItem is HighlightedItemMnuV2) {
                    val binding = itemHolder.binding
                    val binder = HighlightedItemViewHolder(highlightedItem, binding, itemHolder.itemChangedCallback)
                    val cardLayout = binding.cardLayout
                    if (highlightedItem == null) {
                        cardLayout.visibility = View.GONE
                    } else {
                        val baseItem = highlightedItem.item
                        val coverUrl = baseItem.coverPicture?.currentUrl
                        val coverImage = binding.ivStoreCoverImage
                        cancelImageLoad(coverImage)
                        loadRestImage(coverUrl, coverImage)
                        binding.itemNameTv.text = baseItem.itemName
                        val brand = baseItem.manufacturerItemProperties.brand
                        val brandLogoView = binding.ivBrandLogo
                        if (brand != null) {
                            brandLogoView.visibility = View.GONE
                            brand.brandLogo?.currentUrl?.let {
                                brandLogoView.visibility = View.VISIBLE
                                loadImageWithPlaceholder(it, brandLogoView, 2131231430)
                            }
                        } else {
                            brandLogoView.visibility = View.GONE
                        }
                        binding.priceTv.text = PriceFormatter.formatPrice(baseItem.itemPrice, 1)
                        val itemValue = baseItem.itemValue
                        val originalPriceTv = binding.originalPriceTv
                        if (itemValue != null && itemValue.minorUnits != 0) {
                            originalPriceTv.text = PriceFormatter.formatPrice(itemValue, 1)
                            originalPriceTv.paintFlags = originalPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            originalPriceTv.visibility = View.VISIBLE
                        } else {
                            originalPriceTv.text = ""
                            originalPriceTv.visibility = View.GONE
                        }
                        // Sold-out items are dimmed
                        coverImage.alpha = if (baseItem.availableStock > 0) 1.0f else 0.4f
                        originalPriceTv.alpha = if (baseItem.availableStock > 0) 1.0f else 0.4f
                        cardLayout.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(binder, 13))
                    }
                }
            } else {
                // With any other ctaMode a highlighted row falls back to the standard item holder
                // and binds the whole adapter element, which matches the item_mnu holder created
                // for this case.
                val itemHolder = holder as MnuItemViewHolder
                itemHolder.bind(items?.get(position))
            }
        } else {
            // Unrecognised types get a placeholder whose item layout is hidden, so the row shows
            // no item content.
            val itemHolder = holder as CompactItemViewHolder
            itemHolder.binding.itemLayout.visibility = View.GONE
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Each branch inflates through BindingInflater and casts to the binding class for that
        // layout, so a layout and its binding class must change together.
        if (viewType == TYPE_ITEM) {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_mnu, null, false, null
            ) as ItemMnuBinding
            return MnuItemViewHolder(p, itemChangedCallback, isCompact)
        } else if (viewType == TYPE_ELEMENT_HEADER) {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_small, null, false, null
            ) as ItemSmallBinding
            return SimpleItemViewHolder(p)
        } else if (viewType == TYPE_PARCEL_TEXT) {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_section, null, false, null
            ) as ItemSectionBinding
            // textOffset is captured here as the holder's sectionIndex, which onBindViewHolder
            // later reads to choose the padding.
            return SectionItemViewHolder(p, textOffset)
        } else if (viewType == TYPE_NPS) {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_footer, null, false, null
            ) as ItemFooterBinding
            return FooterItemViewHolder(p)
        } else if (viewType == TYPE_MANUFACTURER_STORY) {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_header, null, false, null
            ) as ItemHeaderBinding
            return HeaderItemViewHolder(p, itemChangedCallback)
        } else if (viewType == TYPE_DUO_ITEMS) {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_carousel, null, false, null
            ) as ItemCarouselBinding
            return CarouselItemViewHolder(p, itemChangedCallback)
        } else if (viewType == TYPE_SMALL_CARDS || viewType == TYPE_ITEM_CARDS) {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_simple, null, false, null
            ) as ItemSimpleBinding
            return RecyclerItemViewHolder(p, itemChangedCallback)
        } else if (viewType == TYPE_HIGHLIGHTED_ITEM) {
            // Reads the same ctaMode as onBindViewHolder, so the holder created here is always the
            // class that bind casts to.
            if (ctaMode == "with_cta") {
                val p = BindingInflater.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_wide, null, false, null
                ) as ItemWideBinding
                return WideItemViewHolder(p, itemChangedCallback)
            } else if (ctaMode == "without_cta") {
                val p = BindingInflater.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_grid, null, false, null
                ) as ItemGridBinding
                return GridItemViewHolder(p, itemChangedCallback)
            } else {
                val p = BindingInflater.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_mnu, null, false, null
                ) as ItemMnuBinding
                return MnuItemViewHolder(p, itemChangedCallback, isCompact)
            }
        } else {
            val p = BindingInflater.inflate(
                LayoutInflater.from(parent.context), R.layout.item_mnu, null, false, null
            ) as ItemMnuBinding
            // Reuses the item_mnu layout, which the bind step hides entirely for these rows.
            return CompactItemViewHolder(p)
        }
    }

    /**
     * Saves the nested carousel's scroll position when its holder is recycled. The next bind of
     * that row applies it to the new layout manager, so the carousel reopens where it was.
     * Other holder types keep no state.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        // The superclass call comes first, then carousel state is captured before the holder is
        // reused for another position.
        super.onViewRecycled(holder)
        if (holder is RecyclerItemViewHolder) {
            // adapterPosition is NO_POSITION when the row has already been removed, in which case
            // nothing is stored. Otherwise a later save for the same position overwrites the
            // earlier one.
            val pos = holder.adapterPosition
            holder.recyclerView?.layoutManager?.onSaveInstanceState()?.let {
                if (pos != RecyclerView.NO_POSITION) carouselStates[pos] = it
            }
        }
    }
}
