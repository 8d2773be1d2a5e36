/*
 * Collects stateless helpers used across screens: checks for connectivity, accessibility and input
 * validity; image loading into ImageViews; adjustments to window bars, margins, popups and pagers;
 * and conversion of a BasicItem's state, diet, food type and tags into display text and theme
 * colors. The functions keep no state of their own. The only shared object is the PhoneNumberUtil
 * instance, created lazily under a lock on first phone check. Each image helper builds one request
 * and enqueues it, so the image arrives after the call returns. Several helpers cast layout params
 * or system services and throw if the cast fails.
 */
package app.main.nav

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.viewpager2.widget.ViewPager2

import app.config.AppConfig
import app.data.impact.AppPreferences
import app.discover.cards.DelayedRunnable
import app.ui.HtmlCompat
import app.viewtarget.ImageRequestBuilder
import sizing.ImageScale
import theme.ThemeColors
import transform.CropTransformation
import transform.ImageTransformation
import imagerequest.ImageRequestManager
import layout.ConstraintSetCache
import coroutines.CoroutineScopeFactory
import checks.CollectionChecks
import com.app.tgtg.R
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.google.i18n.phonenumbers.NumberParseException
import colors.ColorResolver
import imageutil.ListUtils
import phone.PhoneNumberUtil
import app.logging.Logger2
import metadata.MetadataConfig
import windowcompat.WindowInsetsControllerImpl
import windowinsets.WindowInsetsControllerApi23
import windowinsets.WindowInsetsControllerApi26
import windowinsets.WindowInsetsControllerApi30
import windowinsets.WindowInsetsControllerLegacy
import phonemetadata.PhoneMetadataSource
import imageloader.ImageLoader
import imageloader.ImageLoaders
import java.util.Locale

fun isNetworkConnected(context: Context): Boolean {
    // A null active network, as when no network is up, yields false rather than throwing.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}

fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.length == 0
}

// The same check for callers that pass the text as an argument.
@JvmName("isNullOrEmptyText")
fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

// Returns true when the number is missing, can't be parsed or isn't a valid number
fun isValidPhoneNumber(phoneNumber: String?): Boolean {
    // A null number is reported the same way as an unparseable one, so callers treat both as not
    // usable.
    return if (phoneNumber == null) {
        true
    } else {
        // Create the shared PhoneNumberUtil on first use
        val phoneUtil = synchronized(PhoneNumberUtil::class.java) {
            if (PhoneNumberUtil.instance == null) {
                val metadataConfig = MetadataConfig.instance
                val metadataLoader = metadataConfig.metadataLoader
                    ?: throw IllegalArgumentException("metadataLoader could not be null.")
                val metadataSource =
                    PhoneMetadataSource(metadataConfig.fileNameProvider, metadataLoader, metadataConfig.parser)
                PhoneNumberUtil.setInstance(
                    PhoneNumberUtil(metadataSource, CoroutineScopeFactory.regionCodeMap())
                )
            }
            PhoneNumberUtil.instance
        }
        try {
            val number = phoneUtil.parse(phoneNumber)
            // The result is negated, so a parsed but invalid number gives true and a valid one
            // gives false.
            !phoneUtil.isValidNumber(number)
        } catch (e: NumberParseException) {
            true
        }
    }
}

fun loadRestImage(imageUrl: String?, ivRestImage: ImageView) {
    // A null or empty URL returns without touching the view, so whatever it already shows stays in
    // place.
    if (imageUrl.isNullOrEmpty()) return
    val imageLoader = ImageLoaders.get(ivRestImage.context)
    val request = ImageRequestBuilder(ivRestImage.context).apply {
        data = imageUrl
        target(ivRestImage)
        placeholderResId = R.drawable.ic_empty_store_image
        placeholderDrawable = null
        errorResId = R.drawable.ic_empty_store_image
        errorDrawable = null
        // Placeholder and error use the same store image, so a slow load and a failed load look
        // identical.
        scale = ImageScale.FIT
    }.build()
    imageLoader.enqueue(request)
}

fun loadImage(url: String, target: ImageView) {
    // The URL is non-null here, so only an empty string stops the load.
    if (url.isNullOrEmpty()) return
    val imageLoader: ImageLoader = ImageLoaders.get(target.getContext())
    val request = ImageRequestBuilder(
        target.getContext()
    ).apply {
        data = url
        target(target)
    }.build()
    imageLoader.enqueue(request)
}

fun loadImageWithPlaceholder(imageUrl: String?, imageView: ImageView, placeHolder: Int) {
    if (imageUrl.isNullOrEmpty()) return
    val imageLoader = ImageLoaders.get(imageView.getContext())
    val request = ImageRequestBuilder(imageView.getContext()).apply {
        data = imageUrl
        target(imageView)
        // Each image is cropped by CropTransformation before display, and the listener gets the
        // placeholder so it can react to the load result.
        transformations = ListUtils.toImmutableList(listOf<ImageTransformation>(CropTransformation()))
        listener = ImageLoadListener(imageView, placeHolder, this)
    }.build()
    imageLoader.enqueue(request)
}

fun loadImageDefault(imageUrl: String?, imageView: ImageView) {
    // Delegates with the default item drawable as the placeholder.
    loadImageWithPlaceholder(imageUrl, imageView, R.drawable.ic_tagg_default_item)
}

fun ViewPager2.nextPage() {
    val nextItem = currentItem + 1
    // With no adapter the count is taken as 0, so the pager never moves; at the last page nothing
    // happens either.
    if (nextItem < (adapter?.itemCount ?: 0)) {
        setCurrentItem(currentItem + 1, true)
    }
}

fun ViewPager2.previousPage() {
    val previousItem = currentItem - 1
    // Stops at the first page: from page 0 the target would be -1, so no call is made.
    if (previousItem >= 0) {
        setCurrentItem(currentItem - 1, true)
    }
}

fun setStoreAndItemName(
    context: Context,
    storeNameView: TextView,
    restNameStr: String?,
    itemNameView: TextView,
    itemNameStr: String?,
    quantity: Int
) {
    // An empty store name hides its view entirely rather than showing blank text.
    if (restNameStr.isNullOrEmpty()) {
        storeNameView.visibility = View.GONE
    } else {
        storeNameView.text = restNameStr
        storeNameView.visibility = View.VISIBLE
    }

    if (itemNameStr.isNullOrEmpty()) {
        // Without an item name, the plural "bag" text for the quantity is shown instead, so the
        // item view is visible in both branches.
        itemNameView.text = context.resources.getQuantityText(R.plurals.bag, quantity)
        itemNameView.visibility = View.VISIBLE
    } else {
        itemNameView.text = itemNameStr
        itemNameView.visibility = View.VISIBLE
    }
}

fun addBottomMargin(v: View, bottomMargin: Int) {
    // The cast throws if the view's parent doesn't give it MarginLayoutParams. The value is added
    // to the current margin, so repeated calls accumulate, and it is not passed back through
    // setLayoutParams, so it shows on the next layout pass.
    val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin += bottomMargin
}

fun addTopMargin(v: View, topMargin: Int) {
    val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin += topMargin
}

fun cancelImageLoad(imageView: ImageView) {
    // Disposes whatever request is tied to this view, so a late result won't overwrite a reused
    // ImageView.
    ImageRequestManager.forView(imageView).dispose()
}


fun setStatusBarColor(window: Window, activity: Activity, @ColorRes colorId: Int, lightIcons: Boolean) {
    // Below API 23 neither the icon style nor the status bar color is changed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The same ConstraintSetCache is handed to whichever controller is built.
        val keyboardController = ConstraintSetCache(window.decorView)
        // Pick the insets controller matching the running platform version
        val insetsController: WindowInsetsControllerImpl = if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerApi30(window.insetsController, keyboardController).also { it.window = window }
        } else if (Build.VERSION.SDK_INT >= 26) {
            WindowInsetsControllerApi26(window, keyboardController)
        } else if (Build.VERSION.SDK_INT >= 23) {
            WindowInsetsControllerApi23(window, keyboardController)
        } else {
            WindowInsetsControllerLegacy(window, keyboardController)
        }
        // Icon style is set before the color, both on the same window.
        insetsController.setLightStatusBars(lightIcons)
        window.statusBarColor = ColorResolver.getColor(activity, colorId)
    }

    // Use the same color for the navigation bar divider
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Runs only on API 28 and later; the color is resolved again from the same resource.
        window.navigationBarDividerColor = ColorResolver.getColor(activity, colorId)
    }
}

// The same, called on the window.
@JvmName("setWindowStatusBarColor")
fun Window.setStatusBarColor(activity: Activity, @ColorRes colorId: Int, lightIcons: Boolean) =
    setStatusBarColor(this, activity, colorId, lightIcons)


fun <T : Country?> findCountry(context: Context, countries: ArrayList<T>): T? {
    // Matching ignores case, so a lowercase network ISO such as "de" still finds a country stored
    // as "DE".
    val countryIso = getCountryIso(context)

    for (country in countries) {
        // The first match wins; a null element in the list throws through the !! before any later
        // element is checked.
        if (country!!.iso.equals(countryIso, ignoreCase = true)) {
            return country
        }
    }
    return null
}

fun dimPopupBackground(popupWindow: PopupWindow) {
    // The root view holds WindowManager.LayoutParams only once the popup is attached as a window,
    // so this must run after the popup is shown or the cast fails.
    val container = popupWindow.contentView.rootView
    val context = popupWindow.contentView.context
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val p = container.layoutParams as WindowManager.LayoutParams
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = 0.5f // Set the desired dim amount (0.0 - 1.0)
    // The flag is OR-ed in, keeping the popup's other window flags, and updateViewLayout applies
    // the change right away.
    wm.updateViewLayout(container, p)
}


fun Int.dpToPx(): Int {
    // Uses the system display density and truncates, for example 10 at density 2.625 gives 26.25,
    // returned as 26.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun String.equalsIgnoreCase(target: String) = this.equals(target, ignoreCase = true)


fun fromHtml2(source: CharSequence?): Spanned {
    // A null source gives an empty Spanned, so callers can set it on a TextView without a null
    // check.
    if (source == null) return SpannableString("")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        HtmlCompat.fromHtml(source.toString())
    } else {
        Html.fromHtml(source.toString())
    }
}

fun Context.getActivity(): Activity? {
    var context: Context? = this
    // Unwraps nested wrappers such as a theme wrapper around an Activity until an Activity turns
    // up. An Application context ends the loop at a non-wrapper base and yields null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}


fun getCountryIso(context: Context): String {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var countryIso = telephonyManager.getNetworkCountryIso()
    // When the network reports no country, the default locale's country is used instead.
    if (countryIso == "") {
        countryIso = Locale.getDefault().country
    }
    return countryIso
}

fun getDietText(context: Context, item: BasicItem): String? {
    // Only the first diet category is looked at; an empty list returns null at once.
    val dietStr = when {
        item.information
            .dietCategories.isNotEmpty() -> item.information.dietCategories[0]

        else -> return null
    }
    val dietPreferenceModel = DietPreferenceModel.fromString(dietStr)
    val dietStringRes = when (dietPreferenceModel) {
        DietPreferenceModel.VEGETARIAN -> R.string.diet_vegetarian_option
        DietPreferenceModel.VEGAN -> R.string.diet_vegan_option
        else -> 0
    }
    // Diets other than vegetarian and vegan map to 0 and give null, so callers can hide the label.
    return if (dietStringRes == 0) null else context.getString(dietStringRes)
}

fun getFoodTypeText(context: Context, item: BasicItem): String? {
    val foodTypeStrings = when (FoodTypeModel.fromString(item.information.itemCategory)) {
        FoodTypeModel.MEAL -> R.string.food_type_meal
        FoodTypeModel.VEGGIES -> R.string.food_type_veggies
        FoodTypeModel.FRUITS -> R.string.food_type_fruits
        else -> 0
    }
    // Categories other than meal, veggies and fruits give null.
    return if (foodTypeStrings == 0) null else context.getString(foodTypeStrings)
}

fun getItemName(context: Context?, item: BasicItem): String {
    // A null context logs and yields an empty name rather than throwing.
    if (context == null) {
        Logger2.instance.log("context null, returning empty name")
        return ""
    }
    val name = when {
        // An item without a name is shown with the generic surprise-bag text.
        item.information.name.isNullOrEmpty() -> context.getString(R.string.txt_surprise_bag)
        else -> item.information.name!!
    }
    return name
}

fun getItemStateText(context: Context, item: BasicItem): String {
    return when (item.itemState) {
        ItemState.SOLD_OUT -> {
            // A sold-out time that formats to "-" is treated like a missing one and gets the
            // generic sold-out text.
            if (!item.soldOutAt.isNullOrEmpty() && DateFormatter.formatTime(
                    context,
                    item.soldOutAt
                ) != "-"
            ) {
                // Three cases: sold out today shows the time; a time that becomes today after
                // adding one day, meaning yesterday, uses the item_sole_out_tomorrow string with
                // the time; anything older gets the generic text.
                if (DateFormatter.isToday(item.soldOutAt)) {
                    context.getString(
                        R.string.item_sold_out,
                        DateFormatter.formatTime(context, item.soldOutAt)
                    )
                } else if (DateUtils.isToday(
                        DateFormatter.parseMillis(item.soldOutAt) + DateUtils.DAY_IN_MILLIS
                    )
                ) {
                    context.getString(
                        R.string.item_sole_out_tomorrow,
                        DateFormatter.formatTime(context, item.soldOutAt)
                    )
                } else {
                    context.getString(R.string.item_sold_out_new)
                }
            } else {
                context.getString(R.string.item_sold_out_new)
            }
        }

        ItemState.SALES_ENDED -> {
            context.getString(R.string.item_sales_ended)
        }

        ItemState.INACTIVE_TODAY -> {
            context.getString(R.string.item_inactive_today)
        }

        ItemState.AVAILABLE, ItemState.FEW_LEFT -> {
            val availableCount =
                if (item.itemsAvailable > 5) "5+" else "${item.itemsAvailable}"
            context.getString(R.string.item_available, availableCount)
        }
    }
}


fun getDefaultPrice(): Double {
    var fallback = AppPreferences.getRadius()
    // A stored radius of 0.0 is taken as unset, and the fallback is picked by whether the config
    // is imperial.
    if (fallback == 0.0) {
        if (AppConfig.getInstance().isImperial) {
            fallback = 8.045
        } else {
            fallback = 10.0
        }
    }


    return fallback
}

fun getTagDuration(tagId: String): Color {
    // Tag ids not listed fall back to the surface color.
    return when (tagId) {
        "SOLD_OUT" -> ThemeColors.neutral
        "X_ITEMS_LEFT",
        "X_ITEMS_SOLD" -> ThemeColors.primary
        "NEW" -> ThemeColors.highlight
        "NOTHING_TO_SAVE_TODAY",
        "CHECK_AGAIN_LATER",
        "COLLECT_IN_X_DAYS" -> ThemeColors.neutral

        "DYNAMIC_PRICE" -> ThemeColors.surface
        "ENDING_SOON" -> ThemeColors.warning

        else -> ThemeColors.surface
    }
}

fun joinShortTexts(itemTags: List<ItemTagInfo>?): String {
    val tagTextList = itemTags?.map { it.shortText }
    val tagText =
        if (CollectionChecks.hasItems(tagTextList)) tagTextList!!.joinToString(", ") + "... " else ""

    return tagText
}

/** The same text for the tags it is called on (the item page's form). */
@JvmName("joinShortTextsOf")
fun List<ItemTagInfo>?.joinShortTexts(): String = joinShortTexts(this)

fun getTagExpiry(tagId: String): Color {
    // Tag ids not listed fall back to the neutral color.
    return when (tagId) {
        "ENDING_SOON" -> ThemeColors.warningLight
        "X_ITEMS_LEFT",
        "X_ITEMS_SOLD",
        "NEW",
        "COLLECT_IN_X_DAYS" -> ThemeColors.surface
        "DYNAMIC_PRICE" -> ThemeColors.primary
        "SOLD_OUT",
        "CHECK_AGAIN_LATER",
        "NOTHING_TO_SAVE_TODAY" -> ThemeColors.neutralLight

        else -> ThemeColors.neutral
    }
}

fun closeActivity(
    activity: Activity,
    closeKeyboard: Boolean = false,
    closeOnTaskRoot: Boolean = false
) {
    // The keyboard is hidden first, while the activity still has a focused view to take the window
    // token from.
    if (closeKeyboard) hideKeyboard(activity)
    // ActivityCloser runs only when both the flag is set and this activity is the task root;
    // finish is called in every case afterwards.
    if (closeOnTaskRoot && activity.isTaskRoot) {
        ActivityCloser(activity).close()
    }
    activity.finish()
}

fun showErrorToast(context: Context, throwable: Throwable) {
    // Posting to the main looper lets this be called from any thread while the runnable still runs
    // on the UI thread.
    Handler(Looper.getMainLooper()).post(DelayedRunnable(6, context, throwable))
}

fun hideKeyboard(activity: Activity) {
    // With nothing focused there is no window token to use, so nothing is done.
    if (activity.currentFocus != null) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }
}

fun isAccessibilityEnabled(context: Context): Boolean {
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both the service and touch exploration must be on, so accessibility services without touch
    // exploration count as disabled.
    return am.isEnabled && am.isTouchExplorationEnabled
}

fun String?.isInvalidEmail(): Boolean {
    // Returns true for null, empty or any text the platform email pattern rejects.
    return this == null || TextUtils.isEmpty(this) || !Patterns.EMAIL_ADDRESS.matcher(
        this
    ).matches()
}

fun isAvailable(item: BasicItem): Boolean {
    var available = false
    when (item.itemState) {
        ItemState.SOLD_OUT,
        ItemState.SALES_ENDED,
        ItemState.INACTIVE_TODAY -> available = false

        else -> {
            // States other than the three unavailable ones still need at least one item left, so
            // AVAILABLE or FEW_LEFT with a count of 0 gives false.
            if (item.itemsAvailable > 0) {
                available = true
            }

        }
    }
    return available
}
