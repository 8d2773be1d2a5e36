/*
 * Routes one Callback shape to many unrelated screens: the constructor pairs a target object with
 * a caseIndex, and onResult switches on that index to cast the target to the one type that case
 * expects. Cases 0, 2, 4 and 10 also cast the result argument. Every other case ignores the
 * result. Cases 3 and 5 to 8 hide a view, and the fallback branch makes the target view visible.
 * Because the casts are unchecked, pairing a target with the wrong index throws ClassCastException
 * the first time onResult runs.
 */
package d5

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ListView

import androidx.lifecycle.viewModelScope

import com.adyen.threeds2.internal.l_2
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.phone.PhonePromptFragment
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

import app.browse.ItemListViewModel
import app.main.nav.AnimationListenerAdapter as SimpleAnimationListener
import uiutils.TextChangeWatcher
import app.charity.orderview.CharityOrderView2
import app.databinding.ItemBinding
import app.databinding.MainBaseBinding
import app.event.UiEvent
import app.callbacks.ActivityLambda
import app.locationpicker.FocusChangeListener
import app.locationpicker.MapFragment
import app.locationpicker.MapViewAction
import app.map.CameraUpdate
import kotlinx.coroutines.launch
import p6.SeltaRiaItemClickCoroutine
import app.discover.cards.BucketViewHolder
import app.discover.cards.CarouselBucketView2
import app.ui.ViewClickListener
import v1.Callback
import w7.LatLng2

// Shared callback class: caseIndex picks the behaviour, target is the object it acts on.
class DispatchingConsumer(
    val target: Any,
    val caseIndex: Int,
) : Callback {
    override fun onResult(result: Any?) {
        when (caseIndex) {
            0 -> {
                val activity = target as FlashSalesListActivity
                val newItem = result as SeltaRiaItem
                val viewModel = activity.viewModel
                // The item click work runs in viewModelScope, so it is cancelled when the list's
                // view model is cleared.
                viewModel.viewModelScope.launch(block = SeltaRiaItemClickCoroutine(viewModel, newItem, null))
            }
            1 -> {
                val activity = target as ItemViewActivity
                // Slide the bottom container out of view, then run the activity's follow-up action.
                val distance = (activity.binding.bottomContainer.height * 1.5).toFloat()
                // This moves the view only along y, from 0 down to distance. For example, a 200 px
                // container slides 300 px down and ends below its own original bottom edge.
                val animation: Animation = TranslateAnimation(0.0f, 0.0f, 0.0f, distance)
                animation.duration = 1000L
                val endAction = ActivityLambda(activity, 10)
                // The listener gets ActivityLambda(activity, 10) as its end action, so that action
                // runs only after the full 1000 ms slide.
                animation.setAnimationListener(SimpleAnimationListener(null, endAction, 5))
                // Without fillAfter the container would jump back to its start position when the
                // animation ends.
                animation.fillAfter = true
                activity.binding.bottomContainer.startAnimation(animation)
            }
            2 -> {
                val fragment = target as MapFragment
                fragment.mapView.setupMap(result as CameraUpdate)
                val mapView = fragment.mapView
                val binding = mapView.binding
                // Text watchers are attached only once.
                if (!mapView.textWatchersAdded) {
                    (binding.searchBar.stampView9 as EditText).addTextChangedListener(TextChangeWatcher(MapViewAction(mapView, 3)))
                    val searchBar = binding.searchBar
                    (searchBar.stampView9 as EditText).addTextChangedListener(TextChangeWatcher(l_2(2, mapView, searchBar)))
                    // addTextChangedListener adds a watcher instead of replacing one, so a later
                    // run of this case without this flag would stack duplicate watchers, and each
                    // keystroke would fire them more than once.
                    mapView.textWatchersAdded = true
                }
                val searchBar = binding.searchBar
                // The click, item and focus listeners below use setter methods that replace any
                // earlier listener. They can therefore be reassigned on every run without the flag
                // guard.
                searchBar.stampView1.setOnClickListener(ViewClickListener(MapViewAction(mapView, 4)))
                (searchBar.stampView6 as ListView).setOnItemClickListener(
                    com.adyen.checkout.card.internal.ui.view.e_2(mapView, 1)
                )
                searchBar.stampView9.setOnFocusChangeListener(FocusChangeListener(mapView, searchBar, 0))
                searchBar.stampView2.setOnClickListener(ViewClickListener(MapViewAction(mapView, 5)))
                binding.toolbarButton.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(mapView, 6))
            }
            // The !! throws NullPointerException if mainViewBinding is null when this case runs.
            3 -> (target as MainActivity).mainViewBinding!!.overlay.visibility = View.GONE
            4 -> {
                val viewModel = target as ItemListViewModel
                val info = result as LatLngInfo
                // The coordinates are copied into a LatLng2 and wrapped in a UiEvent before being
                // passed to mapLocationEvent.
                viewModel.mapLocationEvent.i(UiEvent(LatLng2(info.latitude, info.longitude)))
            }
            5 -> (target as ItemBinding).rootContainer.visibility = View.GONE
            6 -> (target as MainBaseBinding).overlayLayout.container.visibility = View.GONE
            7 -> (target as CharityOrderView2).binding.paymentStatusLayout.visibility = View.GONE
            8 -> (target as PhonePromptFragment).binding!!.captionView.visibility = View.GONE
            9 -> CarouselBucketView2.onAutoScrollTick(target as CarouselBucketView2)
            10 -> {
                val holder = target as BucketViewHolder
                val item = result as SeltaRiaItem
                // The item is forwarded unchanged. If itemClickCallback is null, the safe call
                // skips it and the click is dropped.
                holder.itemClickCallback?.onResult(item)
            }
            else -> (target as View).visibility = View.VISIBLE
        }
    }
}
