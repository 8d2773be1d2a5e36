/*
 * Routes many small view, navigation and data callbacks through one Function1 class. Each instance
 * captures a receiver in data and an integer id, and invoke casts both data and its argument to
 * the types that id expects before running that branch. Most branches return Unit. Id 14 returns a
 * Boolean match, and id 20 returns the current offset value. Ids 0 to 28 each have their own
 * branch, and every other id, including negative ones, falls through to the carousel impression
 * branch. A data object that does not match its id fails with a ClassCastException at the first
 * cast.
 */
package app.callbacks

import Uc.b
import Uc.c
import Uc.h_2
import Uc.p
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.backnav.ItemRemovalAction
import app.badges.DispatchFunction
import app.charity.orderview.CharityOrderView
import app.util.CoroutineLauncher
import app.compose.ComposeLambdaFactory
import d5.DispatchingConsumer
import app.coroutines.CoroutineDispatchers
import app.data.impact.AppPreferences
import app.databinding.BrowseBinding
import app.databinding.SeltaRiaBucketBinding
import app.databinding.HiddenStoresBinding
import app.databinding.ItemViewBinding
import app.databinding.ScreenBinding
import app.di.Navigator
import app.discover.cards.CarouselBucketView
import app.discover2.StoreInfoView
import app.discover2.StoreItemsView
import app.drawing.ColorHelper
import app.drawing.DefaultDrawStyle
import app.drawing.DrawBehindScope
import app.drawing.dpToPx
import app.drawing.drawRoundRect
import app.drawing.StrokeStyle
import app.favorites.SeltaRiaAdapter
import app.favorites.SeltaRiaBucketViewHolder
import app.favorites.ItemCardBinder
import app.geometry.ColorConstants
import app.map.GoogleMapAdapter
import impression.ImpressionEvent
import app.item.ui.CountdownItemDelegate
import app.item.ui.CountdownItemViewHolder
import moduleviews.ItemInfoClickListener
import app.itemmodules.SoldOutRunnable
import app.listing.ItemHolder
import app.locationpicker.LocationPickerViewModel
import app.locationpicker.MapFragment
import app.locationpicker.MapView
import app.logging.Logger2
import app.login.flow.SplashViewModel
import app.manufacturer.HeaderItemViewHolder
import app.manufacturer.ManufacturerActionMappings
import app.manufacturer.ManufacturerFragment
import app.map.CameraUpdate
import app.map.parseUserBounds
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import onboarding.OnboardingFragment
import app.order.actions.OrderActionListener
import app.charity.callbacks.CharityOrderActionHandler
import app.ui2.PopupBuilder
import app.ui2.PopupTooltip
import app.postpurchase.PostPurchaseViewModel
import app.state.StateHolder
import app.zenmelix.ZenmeLixItemListAdapter
import theme.ThemeColors
import android.view.animation.OvershootInterpolator as AnimationInterpolator
import ui.ContextUtils
import app.main.nav.showErrorToast
import app.unit.OffsetScope
import app.unit.OffsetValue
import util.destinationClass
import app.wrappers.ApiClientFactory
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.itemview.modules.ItemAddressModuleView
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.activities.orderview.OrderRedeemer
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import com.app.tgtg.activities.postpurchase.success.donation.DonationSuccessFragment
import com.app.tgtg.model.remote.item.DonationsItemInformation
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

/**
 * Shared callback implementation: [id] selects which callback body runs on the captured [data].
 */
class CallbackDispatcher(
    val data: Any?,
    val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts data and p before it does anything else, so a wrong pairing throws before
     * any side effect. Branches that take a click view still cast it even when they never read it.
     */
    override operator fun invoke(p: Any?): Any? {
        when(id) {
            0 -> {
                // Id 0: p is the new favorite state. When the sold-out overlay is visible, its own
                // icon is updated and a SoldOutRunnable is posted. The main favorite icon is
                // updated in every case, with a different third flag.
                val binding = data as ItemViewBinding
                val isFavorite = p as Boolean
                val soldOutView: View = binding.soldOutView
                if(soldOutView.visibility == View.VISIBLE) {
                    val soldOutModule = binding.soldOutView
                    soldOutModule.binding.favoriteIcon.setFavorite(isFavorite, true, false)
                    // The delay depends on the new state. Favoriting gives 2000 ms, and
                    // unfavoriting gives 0 ms, which still runs on a later pass of the main looper
                    // rather than inline.
                    Handler(Looper.getMainLooper()).postDelayed(SoldOutRunnable(soldOutModule, isFavorite, 0), if(isFavorite) 2000L else 0L)
                }
                binding.itemFavorited.setFavorite(isFavorite, true, true)
                return Unit
            }
            1 -> {
                val itemInfoClickedCallback = data as ItemInfoClickListener
                val it = p as View
                // The listener must actually be an ItemViewActivity, or this cast throws. The
                // click view is not used.
                val viewModel = (itemInfoClickedCallback as ItemViewActivity).viewModel
                val item = viewModel.item.value as BasicItem?
                val information = item?.information as? DonationsItemInformation
                val attachmentUrl: String? = information?.additionalItemProperties?.attachmentUrl
                if(attachmentUrl != null) {
                    // The loading flag is set before the background coroutine starts, so it is
                    // already true while AttachmentDownload runs on the background dispatcher.
                    viewModel.pdfLoading.setValue(true)
                    CoroutineLauncher.launch(viewModel.viewModelScope, CoroutineDispatchers.background, null, AttachmentDownload(viewModel, attachmentUrl, null), 2)
                }
                return Unit
            }
            2 -> {
                val addressView = data as ItemAddressModuleView
                val it = p as View
                val activity: Activity = addressView.context as Activity
                // The !! throws a NullPointerException if no item is bound yet. The view's context
                // must also be an Activity for the cast above to succeed.
                val item: BasicItem = addressView.item!!
                Navigator.openStoreView(activity, null, item.store)
                return Unit
            }
            3 -> {
                // Id 3 runs when a map adapter is delivered. It stores and attaches the adapter,
                // moves the camera according to the saved location setting, and adjusts the marker
                // UI. It then refreshes the adapter, flags the view initialised, and schedules a
                // follow-up action.
                val mapView = data as MapView
                val mapAdapter = p as GoogleMapAdapter
                mapView.mapAdapter = mapAdapter
                (mapAdapter as GoogleMapAdapter).attach(mapView.context)
                val fragment: MapFragment = mapView.viewFragment
                val viewModel: LocationPickerViewModel = fragment.viewModel
                // Every camera move below goes through this one consumer, which is bound to the
                // fragment with id 2.
                val locationConsumer = DispatchingConsumer(fragment, 2)
                // This is an exact string comparison. Any setting other than the two literal
                // strings reaches the last two branches.
                val isCurrentLocation: Boolean = AppPreferences.getLocationSetting() == "Your location"
                val userRepository = viewModel.userRepository
                if(isCurrentLocation) {
                    // A latitude or longitude of exactly 0.0 counts as no stored coordinate. In
                    // that case the camera fits the user's parsed bounds, sized by the map's width
                    // and height, instead of centring on a stored point.
                    if(AppPreferences.getLatitude() == 0.0 || AppPreferences.getLongitude() == 0.0) {
                        val userLatLngBounds = userRepository.user().parseUserBounds()
                        locationConsumer.accept(CameraUpdate(null, userLatLngBounds, viewModel.mapWidth, viewModel.mapHeight, 1))
                    } else {
                        val latitude: Double = AppPreferences.getLatitude()
                        val longitude: Double = AppPreferences.getLongitude()
                        val latlng = LatLngInfo(latitude, longitude)
                        locationConsumer.accept(CameraUpdate(latlng, null, null, null, 14))
                    }
                    // In the current-location case, the camera first shows the stored point or the
                    // user's bounds. A live location request follows, and the listener object
                    // built here, holding the view model and consumer, is passed to it.
                    val onLocationReceivedListener = com.adyen.threeds2.internal.l_2(3, viewModel, locationConsumer)
                    viewModel.locationManager.requestLocation(true, onLocationReceivedListener)
                } else if(AppPreferences.getLocationSetting() == "Selected location") {
                    val latitude2: Double = AppPreferences.getLatitude()
                    val longitude2: Double = AppPreferences.getLongitude()
                    val latlng2 = LatLngInfo(latitude2, longitude2)
                    locationConsumer.accept(CameraUpdate(latlng2, null, null, null, 14))
                } else if(AppPreferences.getLatitude() == 0.0 || AppPreferences.getLongitude() == 0.0) {
                    val userLatLngBounds2 = userRepository.user().parseUserBounds()
                    locationConsumer.accept(CameraUpdate(null, userLatLngBounds2, viewModel.mapWidth, viewModel.mapHeight, 1))
                } else {
                    val latitude3: Double = AppPreferences.getLatitude()
                    val longitude3: Double = AppPreferences.getLongitude()
                    val latlng3 = LatLngInfo(latitude3, longitude3)
                    locationConsumer.accept(CameraUpdate(latlng3, null, null, null, 14))
                }
                // Without a saved location, the pin and hint are hidden. INVISIBLE keeps their
                // layout space, so the surrounding views do not shift.
                if(!LocationPickerViewModel.hasSavedLocation()) {
                    val pickerBinding = fragment.mapView.binding
                    pickerBinding.markerPin.visibility = View.INVISIBLE
                    pickerBinding.markerHint.visibility = View.INVISIBLE
                }
                // Markers are shown and the button text is set only when the fragment's map is not
                // ready yet and a saved location exists. Every other combination refreshes the
                // marked location with false.
                if(!fragment.mapReady && LocationPickerViewModel.hasSavedLocation()) {
                    fragment.mapView.showMarkers()
                    fragment.mapView.setTextOnBtnUseMarkedLocation(2132018162)
                } else {
                    fragment.mapView.updateMarkedLocation(false)
                }
                (mapView.mapAdapter as GoogleMapAdapter).update()
                // The flag is set only after the camera and adapter work above has run.
                mapView.mapInitialised = true
                // The no-argument Handler binds to the calling thread's looper, so this code must
                // run on a thread that has one. ItemRemovalAction with id 23 runs on the view and
                // adapter 500 ms later.
                Handler().postDelayed(ItemRemovalAction(23, mapView, mapAdapter), 500L)
                return Unit
            }
            4 -> {
                val binding = data as ScreenBinding
                // Id 4: the finished animation passed in is not used. The fifth child gets a fresh
                // scale animation. X scales from 0.9 to 1.0 and Y from 1.2 to 1.0 over 1000 ms,
                // pivoting at half the width and 80% of the height, with an overshoot
                // interpolator. fillAfter keeps the final 1.0 scale.
                val animation: Animation = p as Animation
                val manatee5: View = binding.fifthChild as AppCompatImageView
                val manateeAnimation: Animation = ScaleAnimation(0.9f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f)
                manateeAnimation.setDuration(1000L)
                manateeAnimation.setInterpolator(AnimationInterpolator())
                manateeAnimation.setFillAfter(true)
                manatee5.startAnimation(manateeAnimation)
                return Unit
            }
            5 -> {
                val viewModel = data as SplashViewModel
                // Id 5: a null throwable needs no action. Any error is logged, then
                // emitOnce(false) is sent to the view model.
                val result: Throwable? = p as Throwable?
                if(result != null) {
                    Logger2.logger.e(result)
                    viewModel.emitOnce(false)
                }
                return Unit
            }
            6 -> {
                // Id 6 closes the popup on any click. The clicked view is ignored.
                val popupWindow = data as PopupWindow
                val it = p as View
                popupWindow.dismiss()
                return Unit
            }
            7 -> {
                val fragment = data as OnboardingFragment
                val navigationEvent = p as NavigationEvent
                // Id 7: only ActivityNavigation events act, and any other NavigationEvent is
                // ignored. The intent is built from the host activity and started with transition
                // options.
                if(navigationEvent is ActivityNavigation) {
                    val intent: Intent = navigationEvent.createIntent(fragment.requireActivity())
                    fragment.startActivity(intent, CoroutineLauncher.transitionOptions(fragment.requireActivity()))
                    // finishAffinity runs after startActivity. It closes this activity and those
                    // below it in the task that share its affinity, so back does not return to
                    // onboarding.
                    if(navigationEvent.finishOnLoad) {
                        fragment.requireActivity().finishAffinity()
                    }
                }
                return Unit
            }
            8 -> {
                val factory = data as ApiClientFactory
                // Id 8 configures the builder in place: it sets three of its fields and hands it
                // the factory's serializers module. Nothing is returned but Unit.
                val builder = p as h_2
                builder.b = false
                builder.c = true
                builder.p = factory.serializersModule
                return Unit
            }
            9 -> {
                val delegate = data as CountdownItemDelegate
                val it = p as View
                // Inside let, it is the bound item and shadows the click view, so changeFavorite
                // receives the item. With no item bound, nothing happens.
                delegate.item?.let { delegate.changeFavorite(it) }
                return Unit
            }
            10 -> {
                val holder = data as CountdownItemViewHolder
                // Id 10: p is the new favorite state, applied to the holder's icon with the same
                // flags that id 0 uses for the sold-out icon.
                val newFav: Boolean = p as Boolean
                holder.favoriteIcon.setFavorite(newFav, true, false)
                return Unit
            }
            11 -> {
                // Id 11 expands the hidden stores section. The text row becomes GONE, freeing its
                // space, while the store container and the screen-reader announce view become
                // visible.
                val binding = data as HiddenStoresBinding
                val it = p as View
                (binding.hiddenStoreText as ConstraintLayout).visibility = View.GONE
                (binding.expandedStoreContainer as LinearLayout).visibility = View.VISIBLE
                binding.visibilityScreenreaderAnnounce.visibility = View.VISIBLE
                return Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val listsEmpty = data as Ref.ObjectRef<Boolean?>
                listsEmpty.element = p as Boolean?
                return Unit
            }
            13 -> {
                val binder = data as ItemCardBinder
                val it = p as View
                // The flag is toggled in place first, so the icon and the changed callback both
                // see the new value. For example, false becomes true before setFavorite reads it.
                binder.item.favorite = !binder.item.favorite
                val favoriteIcon = binder.binding.imageViewMonterliveFavorite
                val item = binder.item
                favoriteIcon.setFavorite(item.favorite, true, false)
                binder.changedCallback.onItemChanged(item)
                return Unit
            }
            14 -> {
                val item = data as BasicItem
                val holder: ItemHolder = p as ItemHolder
                // Id 14 is a predicate: true when the holder's item has the same itemId as the
                // captured item. A holder with no item gives null here, so it returns false
                // whenever the captured id is non-null.
                val listItemId = (holder.item as BasicItem?)?.information?.itemId
                return listItemId == item.information.itemId
            }
            15 -> {
                val holder = data as SeltaRiaBucketViewHolder
                // The clicked view is cast but unused. The tooltip, built from two string
                // resources, is anchored to the bucket's info view instead.
                val anchorView = p as View
                val inflater = holder.layoutInflater
                val bucketBinding = holder.binding as SeltaRiaBucketBinding
                val title: String = bucketBinding.rootLayout.resources.getString(2132017897)
                val message: String = bucketBinding.rootLayout.resources.getString(2132017896)
                val tooltip = PopupTooltip(inflater, title, message, 0)
                tooltip.show(bucketBinding.info)
                return Unit
            }
            16 -> {
                val adapter = data as SeltaRiaAdapter
                val it = p as View
                // Id 16 ignores the clicked view and only asks the adapter to show all favorites.
                adapter.seeAllSeltaRiaFavorites()
                return Unit
            }
            17 -> {
                val holder = data as HeaderItemViewHolder
                val it = p as View
                // The holder's item-changed callback must be a ManufacturerFragment, or this cast
                // throws.
                val callback1: ManufacturerFragment = holder.itemChangedCallback as ManufacturerFragment
                // The mapping entry at index 0 is looked up. Only the value 1 clears loading and
                // opens the about activity with transition options. Any other value throws
                // NoWhenBranchMatchedException.
                when(ManufacturerActionMappings.`$EnumSwitchMapping$1`[0]) {
                    1 ->  {
                        callback1.setLoading(false)
                        val context: Activity = callback1.requireActivity()
                        context.startActivity(Intent(context, ManufacturerAboutActivity::class.java), CoroutineLauncher.transitionOptions(context))
                        return Unit
                    }
                    else ->  {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            18 -> {
                val redeemer = data as OrderRedeemer
                val it = p as View
                // Id 18 does nothing when there is no listener. A listener that is not a
                // CharityOrderActionHandler throws on the cast.
                val listener: OrderActionListener? = redeemer.redeemListener
                if(listener != null) {
                    (listener as CharityOrderActionHandler).onAction()
                }
                return Unit
            }
            19 -> {
                val orderView = data as CharityOrderView
                val it = p as View
                val activity: Activity = orderView.context as Activity
                // Id 19 builds and shows a two-button popup from string resources. The primary
                // button runs DispatchFunction with this order view and id 17. No callback is set
                // here for the secondary button, whose text is shown without all caps.
                val statusBuilder = PopupBuilder(activity)
                statusBuilder.setMessage(2132018637)
                statusBuilder.setTitle(2132018634)
                statusBuilder.setPrimaryButtonText(2132018636)
                statusBuilder.primaryCallback = DispatchFunction(orderView, 17)
                statusBuilder.setSecondaryButtonText(2132018635)
                statusBuilder.secondaryAllCaps = false
                statusBuilder.show()
                return Unit
            }
            20 -> {
                // Id 20: the holder is star-projected, so its value must be an OffsetValue, or the
                // return cast throws.
                val offsetState = data as StateHolder<*>
                p as OffsetScope
                // The state is read at call time, so each invocation returns the latest
                // offset. The scope is only cast and is otherwise unused.
                return offsetState.value as OffsetValue
            }
            21 -> {
                // Id 21 is like id 18, but the listener is captured directly, so there is no null
                // check before the cast.
                val redeemListener = data as OrderActionListener
                val it = p as View
                (redeemListener as CharityOrderActionHandler).onAction()
                return Unit
            }
            22 -> {
                val stroke = data as StrokeStyle
                val scope = p as DrawBehindScope
                // Id 22 draws a border from the theme outline colour, with equal x and y corner
                // radii.
                val borderColor: Long = ThemeColors.outline.value.toLong()
                // The 14 dp radius is converted through the scope each time the draw block runs.
                val radius: Float = scope.dpToPx(14)
                val borderRadius: Long = ComposeLambdaFactory.cornerRadius(radius, radius)
                val topLeft: Long = ColorConstants.origin
                val size: Long = ColorHelper.reduceSize(scope.size, topLeft)
                // Rounded border stroke drawn behind the content at full opacity
                scope.drawRoundRect(borderColor, topLeft, size, borderRadius, stroke, 1.0f, null, DefaultDrawStyle.blendMode)
                return Unit
            }
            23 -> {
                val fragment = data as EmailPromptFragment
                // Id 23 shows the throwable as an error toast. requireContext throws if the
                // fragment is not attached.
                val it = p as Throwable
                val requireContext: Context = fragment.requireContext()
                showErrorToast(requireContext, it)
                return Unit
            }
            24 -> {
                val fragment = data as DonationSuccessFragment
                val it = p as View
                (fragment.viewModelLazy.value as PostPurchaseViewModel).advanceStep(false)
                return Unit
            }
            25 -> {
                val binding = data as BrowseBinding
                val animation: Animation = p as Animation
                // Id 25 runs the same scale, pivot, duration and interpolator as id 4, but on the
                // browse screen's logo view.
                val manatee6: View = binding.logoView as ImageView
                val manateeAnimation: Animation = ScaleAnimation(0.9f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f)
                manateeAnimation.setDuration(1000L)
                manateeAnimation.setInterpolator(AnimationInterpolator())
                manateeAnimation.setFillAfter(true)
                manatee6.startAnimation(manateeAnimation)
                return Unit
            }
            26 -> {
                val adapter = data as ZenmeLixItemListAdapter
                val basicItem: BasicItem = p as BasicItem
                // Id 26: destinationClass picks the activity for the tapped item. The item screen
                // opens from the adapter's activity, tagged with the STORE source and the
                // Screen_Store screen name.
                val activityClass = destinationClass(basicItem)
                Navigator.openItemView(activityClass, adapter.activity, basicItem.information.itemId.value, null, "STORE", null, false, false, false, "Screen_Store", null, null)
                return Unit
            }
            27 -> {
                val storeInfoView = data as StoreInfoView
                val mapAdapter = p as GoogleMapAdapter
                // The adapter is stored even when no store is set yet. The map refresh runs only
                // when a store is present.
                storeInfoView.mapAdapter = mapAdapter
                if(storeInfoView.store != null) {
                    storeInfoView.updateMap()
                }
                return Unit
            }
            28 -> {
                val storeItemsView = data as StoreItemsView
                val basicItem2: BasicItem = p as BasicItem
                // Id 28 navigates like id 26, but the activity is resolved from the view's
                // context, and nothing happens when none is found.
                val context2: Activity? = ContextUtils.getActivity(storeItemsView.context)
                if(context2 != null) {
                    val activityClass2 = destinationClass(basicItem2)
                    Navigator.openItemView(activityClass2, context2, basicItem2.information.itemId.value, null, "STORE", null, false, false, false, "Screen_Store", null, null)
                }
                return Unit
            }
            else ->  {
                // Any id not listed above lands here and forwards the impression to the bucket
                // listener. When no listener is set, the event is dropped.
                val bucketView: CarouselBucketView = data as CarouselBucketView
                val impression = p as ImpressionEvent
                bucketView.bucketImpressionListener?.invoke(impression)
                return Unit
            }
        }
    }
}
