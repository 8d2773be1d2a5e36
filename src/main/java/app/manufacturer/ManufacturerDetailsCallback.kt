/*
 * Renders and drives a manufacturer item details screen, acting as one function object whose
 * behaviour is fixed by the callbackType given at construction. Type 0 closes the screen, 1 shares
 * the view model's current item, 2 fills the activity's binding from a ManufacturerItem, 3 toggles
 * the loading view, and any other type handles a Boolean result by leaving the screen. Every
 * branch works on state owned by the activity: its viewModel, binding, itemHolders list and
 * postCollapseListener field. When type 2 runs again, it removes the previous scroll listener and
 * FAQ views before adding new ones, so repeated renders replace them rather than stacking them.
 */
package app.manufacturer

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import analytics.RecommendationSource
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.customview.ExpandableTextView
import com.app.tgtg.model.remote.item.ManufacturerItemInformation
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import app.wrappers.DispatchFunction1
import country.CountryCode
import app.databinding.FaqItemBinding
import app.callbacks.GlobalLayoutTask
import app.format.PriceFormatter
import app.donation.ui.GlobalLayoutHandler
import resources.ResourceUtils
import app.main.nav.MainActivityNavigator
import app.main.nav.dpToPx
import app.main.nav.getItemName
import app.main.nav.isAvailable
import app.main.nav.loadImageWithPlaceholder
import app.main.nav.loadRestImage
import views.setOnSafeClickListener as setSafeOnClickListener
import java.util.Locale

// Handles the activity's clicks and observed values, picked by callbackType.
class ManufacturerDetailsCallback(
    private val activity: ManufacturerItemDetailsActivity,
    private val callbackType: Int
) : (Any?) -> Unit {

    /**
     * The type of value depends on callbackType and is cast with a nullable cast. A null value
     * makes types 2, 3 and the default branch do nothing, while a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (callbackType) {
            0 -> {
                // screenVisible is given false before the back press is dispatched, so the view
                // model is updated before the screen starts to close.
                activity.viewModel.screenVisible.k(false)
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // The value argument is ignored here, and the item is read from the view model
                // instead; if no item is held, no share sheet opens.
                val item = activity.viewModel.items.d() as ManufacturerItem?
                if (item != null) {
                    // The share intent is wrapped in a chooser so the user picks the target app,
                    // and the shared link carries the item's itemId.
                    activity.startActivity(
                        Intent.createChooser(
                            activity.sharingService.createShareIntent(
                                "https://share.example/item/" + item.information.itemId + "/delivery",
                                null
                            ),
                            ""
                        )
                    )
                }
            }

            2 -> {
                val item = value as ManufacturerItem?
                item?.let { item ->
                    val binding = activity.binding
                    val contentBinding = binding.contentLayout
                    (contentBinding.mainContentLayout as View).visibility = View.VISIBLE
                    val subtitleResId = 2132018417
                    val subtitle = activity.resources.getString(subtitleResId)
                    contentBinding.subtitleText.text = subtitle
                    // Locale.getDefault().country gives the device's default region code, such as
                    // "FR", and picks a status icon. BE, DK, FR, IT and NL each get their own
                    // drawable, DE and AT share one, and any other code, including an empty one,
                    // falls to the innermost default.
                    val localCountry = Locale.getDefault().country
                    val countryCode = CountryCode.DK
                    val countryDrawable = if (localCountry != "BE") {
                        if (localCountry != "DK") {
                            if (localCountry != "FR") {
                                if (localCountry != "IT") {
                                    if (localCountry != "NL") {
                                        // Worked case: "AT" passes every earlier inequality, then
                                        // fails this combined check and takes the else branch,
                                        // getting the same drawable as "DE".
                                        if (localCountry != "DE" && localCountry != "AT") {
                                            val countryDrawable2131231593 =
                                                ContextCompat.getDrawable(activity, 2131231593)
                                            countryDrawable2131231593
                                        } else {
                                            val countryDrawable2131231590 =
                                                ContextCompat.getDrawable(activity, 2131231590)
                                            countryDrawable2131231590
                                        }
                                    } else {
                                        val countryDrawable2131231595 =
                                            ContextCompat.getDrawable(activity, 2131231595)
                                        countryDrawable2131231595
                                    }
                                } else {
                                    val countryDrawable2131231594 =
                                        ContextCompat.getDrawable(activity, 2131231594)
                                    countryDrawable2131231594
                                }
                            } else {
                                val countryDrawable2131231592 =
                                    ContextCompat.getDrawable(activity, 2131231592)
                                countryDrawable2131231592
                            }
                        } else {
                            val countryDrawable2131231591 =
                                ContextCompat.getDrawable(activity, 2131231591)
                            countryDrawable2131231591
                        }
                    } else {
                        val countryDrawable2131231589 =
                            ContextCompat.getDrawable(activity, 2131231589)
                        countryDrawable2131231589
                    }
                    // ContextCompat.getDrawable can return null, and in that case the icon keeps
                    // its previous image.
                    if (countryDrawable != null) {
                        activity.binding.contentLayout.statusIcon.setImageDrawable(countryDrawable)
                    }
                    val location = binding.motionLayoutMnu
                    location.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutTask(location, activity, item, 6))
                    val shouldTrack = FavoritesStore(activity, item)
                    location.setTransitionListener(shouldTrack)
                    // The old listener is removed before a new one is built for this item. Without
                    // this step, each re-render would add another listener. The activity field
                    // keeps the reference that the next render needs in order to remove it.
                    location.viewTreeObserver.removeOnScrollChangedListener(activity.postCollapseListener)
                    activity.postCollapseListener = PostCollapseScrollListener(activity, item)
                    location.viewTreeObserver.addOnScrollChangedListener(activity.postCollapseListener)
                    // isAvailable splits the rendering into an available path, which shows an
                    // opaque cover and tracks an event, and an unavailable path, which uses a
                    // disabled button, a visible bottom nav and a dimmed cover.
                    val returnNull = isAvailable(item)
                    val coverImage = binding.coverImageMnu
                    if (returnNull) {
                        // As an expression, the when must cover every ItemState value. All five
                        // listed states map to a drawable id.
                        val drawableResId = when (item.itemState) {
                            ItemState.SOLD_OUT, ItemState.SALES_ENDED, ItemState.INACTIVE_TODAY -> 2131231409
                            ItemState.AVAILABLE -> 2131231411
                            ItemState.FEW_LEFT -> 2131231415
                        }
                        ResourceUtils.getDrawable(activity, drawableResId)
                        // itemAvailable is set to true only on this path and is never reset to
                        // false in this method.
                        activity.viewModel.itemAvailable = true
                        coverImage.setAlpha(1.0f)
                        val b1_ = activity.viewModel
                        // The analytics event is sent only for available items and carries the
                        // item's tracking type value.
                        b1_.trackEvent(AnalyticsEvent.CORE_AVAILABLE_PRODUCT_PRESENTED, mapOf(AnalyticsParam.ITEM_TYPE to item.itemTypeForTrackingValue()))
                    } else {
                        // On the unavailable path, the action button shows the no-stock text and
                        // is disabled, but a click listener is still attached.
                        val actionButton = activity.binding.actionButton
                        val noStockText = activity.getString(2132019165)
                        actionButton.text = noStockText
                        actionButton.isEnabled = false
                        actionButton.setSafeOnClickListener { DispatchFunction1(6)(it) }
                        val binding4 = activity.binding
                        val bottomNavigation = binding4.bottomNavMnu
                        val viewTreeObserver2 = bottomNavigation.viewTreeObserver
                        val shouldTrack2 = GlobalLayoutHandler(3, bottomNavigation, binding4)
                        // This layout listener is registered on the bottom nav view, and it is
                        // registered only while the item is unavailable.
                        viewTreeObserver2.addOnGlobalLayoutListener(shouldTrack2)
                        val bottomNavigationShadow = binding4.bottomNavShadowMnu
                        bottomNavigationShadow.visibility = View.VISIBLE
                        val bottomNavigationLayout = binding4.bottomNavLayoutMnu
                        bottomNavigationLayout.visibility = View.VISIBLE
                        // An alpha of 0.4 dims the cover image, so unavailable items look faded
                        // compared with the 1.0 used for available ones.
                        coverImage.setAlpha(0.4f)
                    }
                    val coverImageUrl = item.information.coverPicture.currentUrl
                    loadRestImage(coverImageUrl, coverImage)
                    // The item name is resolved twice, once for the collapsing title and once for
                    // the content name text.
                    val itemName = getItemName(activity, item)
                    binding.titleText.text = itemName
                    val v = getItemName(activity, item)
                    contentBinding.itemNameText.text = v
                    val manufacturerInformation = item.information.manufacturerInformation
                    val productCountValue = manufacturerInformation?.productCount
                    val productCount = contentBinding.productCountText
                    // The count is converted to Int and used both to pick the plural form and as
                    // the format argument. For example, 3 selects the plural text for 3 and prints
                    // "3". A null count leaves the text empty.
                    if (productCountValue != null) {
                        val count = productCountValue.toInt()
                        productCount.text = contentBinding.root.getResources().getQuantityString(2131886089, count, count)
                    } else {
                        productCount.text = ""
                    }
                    val value = item.information.displayValue
                    // The display value and the price are both passed through PriceFormatter with
                    // the same second argument.
                    val o = PriceFormatter.formatPrice(value, 1)
                    contentBinding.displayValueText.setText(o)
                    val estimatePattern = activity.getResources().getString(2132018413)
                    // A one-element vararg array fills the pattern's placeholder with the
                    // estimated delivery value.
                    val r1 = arrayOf<Any?>(item.information.manufacturerInformation?.estimatedDelivery)
                    val estimateText = String.format(estimatePattern, *r1)
                    contentBinding.deliveryText.setText(estimateText)
                    val amount = item.information.displayPrice
                    val priceText = PriceFormatter.formatPrice(amount, 1)
                    contentBinding.priceText.setText(priceText)
                    val binding5 = activity.binding
                    val itemState = item.itemState
                    // This flag is assigned exactly once on every branch below. Later it decides
                    // whether the whole tag layout is hidden when the item also has no diet
                    // categories.
                    val soldTodayTagHidden: Boolean

                    val contentBinding2 = binding5.contentLayout
                    // Only states other than INACTIVE_TODAY, SALES_ENDED and SOLD_OUT, meaning
                    // AVAILABLE and FEW_LEFT, get the tinted tag and the sold-today count. The
                    // other three show the no-stock text.
                    if (itemState != ItemState.INACTIVE_TODAY && item.itemState != ItemState.SALES_ENDED &&
                        item.itemState != ItemState.SOLD_OUT
                    ) {
                        val drawable = ContextCompat.getDrawable(activity, 2131231410)
                        // mutate() gives this view its own drawable state, so setting the tint
                        // does not recolour other users of the same drawable resource.
                        drawable?.mutate()?.setTint(ContextCompat.getColor(activity, 2131100607))
                        contentBinding2.soldTodayText.setBackground(drawable)
                        if (item.information.manufacturerInformation?.itemsSoldToday != null) {
                            val soldToday = item.information.manufacturerInformation?.itemsSoldToday
                            if (soldToday != null) {
                                // The count is truncated to Int and given a plus sign. For
                                // example, 12 becomes "12+", and that text is inserted into the
                                // sold-today pattern.
                                val soldTodayCount = soldToday.toInt().toString() + "+"
                                val requireContext2 = contentBinding2.root.getContext()
                                val getString = requireContext2.getString(2132018347)
                                val formattedText = String.format(getString, soldTodayCount)
                                contentBinding2.soldTodayText.setText(formattedText)
                                soldTodayTagHidden = false
                            } else {
                                soldTodayTagHidden = true
                            }
                        } else {
                            (contentBinding2.soldTodayContainer as View).setVisibility(View.GONE)
                            soldTodayTagHidden = true
                        }
                    } else {
                        contentBinding2.soldTodayText.setBackground(ResourceUtils.getDrawable(contentBinding2.root.getContext(), 2131231410))
                        val no_stock_activate = activity.getString(2132019165)
                        contentBinding2.soldTodayText.setText(no_stock_activate)
                        // On the unavailable states the tag stays visible, showing the no-stock
                        // text, so the flag is false.
                        soldTodayTagHidden = false
                    }
                    if (item.information.dietCategories.isNotEmpty()) {
                        val dietContainer = contentBinding2.dietContainerND
                        dietContainer.visibility = View.VISIBLE
                        // VEGAN is checked before VEGETARIAN, so a list holding both shows the
                        // vegan label. The leaf icon is shown only for vegan items.
                        if (item.information.dietCategories.contains(ManufacturerItemInformation.DietCategory.VEGAN.toString())) {
                            val context3 = contentBinding2.root.getContext()
                            val vegan = context3.getString(2132017943)
                            contentBinding2.dietTag.setText(vegan)
                            val leafTag = contentBinding2.tagLeaf2ND
                            leafTag.visibility = View.VISIBLE
                        } else if (item.information.dietCategories.contains(ManufacturerItemInformation.DietCategory.VEGETARIAN.toString())) {
                            val context4 = contentBinding2.root.getContext()
                            val vegan = context4.getString(2132017944)
                            contentBinding2.dietTag.setText(vegan)
                        } else {
                            val dietContainerMnu = contentBinding2.dietContainerMnuND
                            dietContainerMnu.visibility = View.GONE
                        }
                    } else {
                        val dietContainerMnu = contentBinding2.dietContainerMnuND
                        dietContainerMnu.visibility = View.GONE
                        // The tag layout is hidden only when there are no diet categories and the
                        // sold-today tag is also hidden. If either tag is present, the layout
                        // stays.
                        if (soldTodayTagHidden) {
                            val tagLayout2 = contentBinding2.tagLayoutND
                            tagLayout2.visibility = View.GONE
                        }
                    }
                    val manufacturerInformation1 = item.information.manufacturerInformation
                    val brandNameTextView = contentBinding.tvBrandName
                    val brandLogoImageView = binding.ivBrandLogo
                    val brand = manufacturerInformation1?.brand
                    // A brand is required to show brand details. The logo and its padding, 52 dp
                    // top and 48 dp bottom converted to pixels, apply only when a logo URL exists.
                    // The brand name is shown even when there is no logo.
                    if (manufacturerInformation1 != null && brand != null) {
                        val logoUrl = brand.brandLogo?.currentUrl
                        if (logoUrl != null) {
                            brandLogoImageView.visibility = View.VISIBLE
                            loadImageWithPlaceholder(logoUrl, brandLogoImageView, 2131231430)
                            val topPadding = dpToPx(52)
                            val bottomPadding = dpToPx(48)
                            binding.brandContainer.setPadding(0, topPadding, 0, bottomPadding)
                        }
                        brandNameTextView.visibility = View.VISIBLE
                        brandNameTextView.text = brand.brandName
                    } else {
                        brandLogoImageView.visibility = View.GONE
                        brandNameTextView.visibility = View.GONE
                    }
                    val binding8 = activity.binding
                    val expandableTextView = binding8.contentLayout.descriptionText as ExpandableTextView
                    val text2 = item.information.description
                    // A null description becomes an empty string before it is passed to the
                    // expandable text view.
                    val originalText = text2 ?: ""
                    expandableTextView.setOriginalText(originalText)
                    val shouldTrack3 = ExpandCallbackListener(activity, item, expandableTextView)
                    expandableTextView.setExpandActivatedCallback(shouldTrack3)

                    val faqList = item.information.manufacturerInformation?.faqList
                    // Previous FAQ rows are removed from the container and the holder list is
                    // cleared. Without this step, a second render would duplicate the rows.
                    for (holder in activity.itemHolders) {
                        activity.binding.contentLayout.faqContainer.removeView(holder.root)
                    }
                    activity.itemHolders.clear()
                    if (faqList != null && faqList.isNotEmpty()) {
                        // Because the list was just cleared and one holder is appended per FAQ,
                        // itemHolders[index] is always the binding inflated in the same iteration.
                        var _index = 0

                        item.information.manufacturerInformation?.faqList?.let { faqList ->
                            for (faq in faqList) {
                                val index = _index++

                                activity.itemHolders.add(
                                    FaqItemBinding.inflate(activity.layoutInflater)
                                )

                                val lastIndex = item.information.manufacturerInformation?.faqList?.size?.minus(1)

                                // Only the last row hides its divider. For example, with three
                                // FAQs lastIndex is 2, so only the third row loses its divider.
                                if (lastIndex is Int && index == lastIndex) {
                                    activity.itemHolders[index].divider.visibility = View.GONE
                                }

                                activity.itemHolders[index].questionText.text = faq.question
                                activity.itemHolders[index].questionLayout.setSafeOnClickListener(DetailsLambda(index, 0, faq, activity))
                                // bindItem runs for each row before the row's root is added to the
                                // container.
                                activity.bindItem(index)

                                activity.binding.contentLayout.faqContainer.addView(activity.itemHolders[index].root)
                            }
                        }
                    } else {
                        // With a null or empty FAQ list, no rows are added and the subtitle text
                        // is hidden.
                        activity.binding.contentLayout.subtitleText.visibility = View.GONE
                    }
                    val availability = isAvailable(item)
                    // A second availability check registers another layout listener on the bottom
                    // nav, and only for available items.
                    if (availability) {
                        val binding14 = activity.binding
                        val bottomNavigation2 = binding14.bottomNavMnu
                        val viewTreeObserver = bottomNavigation2.viewTreeObserver
                        val impressionHelper = GlobalLayoutTask(bottomNavigation2, binding14, activity, 5)
                        viewTreeObserver.addOnGlobalLayoutListener(impressionHelper)
                    }
                    val screen = activity.viewModel.getScreenName()
                    val manufactureriteminfo = activity.viewModel

                    val impressionHelper = manufactureriteminfo.impressionHelper
                    val source = RecommendationSource.DETAIL
                    // One impression per render is built with the DETAIL source and the current
                    // screen name, then sent through the view model's event repository.
                    val impression = impressionHelper.createImpression(item, source, screenName = screen)
                    manufactureriteminfo.eventRepository.track(impression)
                }
            }

            3 -> {
                // A null value is ignored. true shows the loading view and false removes it from
                // layout with GONE.
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    if (isLoading) {
                        activity.binding.loadingView.visibility = View.VISIBLE
                    } else {
                        activity.binding.loadingView.visibility = View.GONE
                    }
                }
            }

            else -> {
                // This branch covers every callbackType other than 0 to 3. A false result shows a
                // short toast first, and then the screen is left whether or not the result
                // succeeded.
                val success = value as Boolean?
                if (success != null) {
                    if (!success) {
                        Toast.makeText(activity, activity.getString(2132018107), Toast.LENGTH_SHORT).show()
                    }
                    if (!activity.isFinishing) {
                        // As task root, the screen navigates to the main activity without
                        // animation instead of finishing. Otherwise, finishing returns to the
                        // activity below.
                        if (activity.isTaskRoot) {
                            val navigator = MainActivityNavigator(activity)
                            navigator.useAnimation = false
                            navigator.navigate()
                        } else {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
