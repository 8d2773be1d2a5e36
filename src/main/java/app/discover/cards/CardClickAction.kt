/*
 * Runs one of fifteen numbered behaviours, plus a fallback for any other value, chosen by the
 * integer type given at construction. Each branch casts the stored target and the call argument to
 * the types it expects, so the pairing of type and target must match or the casts throw
 * ClassCastException. Cards such as the careers, city guide and delivery views create an instance
 * with themselves as target and hand it to a click hook or adapter. Several branches unwrap the
 * view's context to an activity and start another screen with a custom animation. Others remove a
 * row, update adapter data, post error state or forward a selection to a parent fragment.
 */
package app.discover.cards

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.badges.DispatchFunction
import app.data.impact.PreferenceMigrator
import app.databinding.EditDataBinding
import app.databinding.CardLayoutBinding
import app.discover3.DiscoverRowAdapter
import app.discover3.SeltaRiaAdapter
import app.discover3.RowViewHolder
import app.discover3.StoreListItem
import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import app.ui.base.BaseActivity
import app.ui2.ApeListener
import app.ui2.PaymentMethodDialogFragment
import app.ui2.PopupBuilder
import browse.BucketSelection
import callbacks.ActionCallback
import components.ComponentManager
import app.event.UiEvent
import app.logging.Logger2
import app.di.Navigator
import orders.OrderListViewModel
import app.transitions.makeCustomAnimation
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.webview.WebViewActivity
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.model.UserId
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.CityGuide
import java.net.UnknownHostException

/** Click and callback actions shared by several discover cards, selected by [type]. */
class CardClickAction(val target: Any, val type: Int) : (Any?) -> Unit {
  /**
   * Any type outside 0 to 14 falls into the else branch, which treats the target as a payment
   * method dialog fragment.
   */
  override fun invoke(p: Any?) {
    when (type) {
      0 -> {
        val careers = target as CareersCardView
        val view = p as View
        val editor = PreferenceMigrator.usersettings.edit()
        // The current user id is loaded from stored settings only when not yet cached, so the
        // dismissal key below is scoped to that user.
        if (PreferenceMigrator.currentUserId == null) {
          PreferenceMigrator.currentUserId =
            PreferenceMigrator.settings.getString("currentUserId", null)?.let { UserId(it) }
        }
        val userId = PreferenceMigrator.currentUserId
        editor.putBoolean("${userId}_careersCardDismissed", true).apply()
        careers.eventTrackingManager.trackEventWithParam(
          AnalyticsEvent.ACTION_DISCOVER_CARD_DISMISSED,
          AnalyticsParam.TYPE,
          "Careers",
        )
        // Removal goes through the callback passed to the card's constructor; discoverRow must
        // already be set by setDiscoverRow or reading the lateinit throws.
        careers.removeSelfFromParent(careers.discoverRow)
      }

      1 -> {
        val guide = p as CityGuide
        val row = target as CityGuideRowView
        val viewType = CityGuideRowView.VIEW_TYPE
        // onCardClicked is lateinit and must be assigned before any guide is tapped.
        row.onCardClicked(guide)
      }

      2 -> {
        val view = target as DeliveryBucketView
        val clickedView = p as View
        val viewType = DeliveryBucketView.VIEW_TYPE
        val baseActivity = ComponentManager.unwrapActivity(view.context) as BaseActivity
        // Both fields are set inside apply before navigate(), with toDeliveryFrom marking this
        // card as the origin.
        MainActivityNavigator(baseActivity).apply {
          destination = BadgeDestinationType.MANUFACTURER
          toDeliveryFrom = "Discover_Card"
          navigate()
        }
      }

      3 -> {
        val header = target as DiscoverHeaderView
        val view = p as View
        val rowType = DiscoverHeaderView.ROW_TYPE
        val baseActivity = ComponentManager.unwrapActivity(header.context) as BaseActivity
        val intent = Intent(baseActivity, DonationActivity::class.java).apply {
          // The bucket's donation travels to the donation screen under the donation key.
          putExtra("donation", header.bucket.donation)
        }
        baseActivity.startActivity(
          intent,
          makeCustomAnimation(baseActivity, 2130772026, 2130772032),
        )
      }

      4 -> {
        val view = target as DiscoverBucketView
        val clickedView = p as View
        val viewType = DiscoverBucketView.VIEW_TYPE_DEFAULT
        val baseActivity = ComponentManager.unwrapActivity(view.context) as BaseActivity
        Navigator.openLocationPicker(baseActivity)
      }

      5 -> {
        val dialog = target as OrderDialogFragment
        val view = p as View
        val defaultValue = OrderDialogFragment.DEFAULT_VALUE
        // dismissCallback may be null, in which case the click does nothing.
        dialog.dismissCallback?.run()
      }

      6 -> {
        val card = target as ComposableInProgress
        val view = p as View
        val viewType = ComposableInProgress.DEFAULT_VALUE
        // The click is tracked before the web view opens with the card's url and a true
        // STORE_REFERRAL extra.
        card.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_C2B_REFERRAL_CARD_CLICKED)
        val activity: Activity = ComponentManager.unwrapActivity(card.context) as BaseActivity
        val url = card.url
        val intent = Intent(activity, WebViewActivity::class.java).apply {
          putExtra("URL", url)
          putExtra("STORE_REFERRAL", true)
        }
        activity.startActivity(
          intent,
          makeCustomAnimation(activity, 2130772026, 2130772032),
        )
      }

      7 -> {
        val card = target as ComposableUnlocked
        val view = p as View
        val viewType = ComposableUnlocked.DEFAULT_VALUE
        val bucket = card.bucket
        // The bucket is stored in BucketSelection as well as sent as extras, and both writes
        // happen before startActivity.
        BucketSelection.displayType = bucket.displayType
        BucketSelection.bucket = bucket
        val intent = Intent(card.context, BrowseBucketActivity::class.java).apply {
          putExtra("DISPLAY_TYPE", bucket.displayType)
          putExtra("TITLE", bucket.bucketTitle)
        }
        val unwrapped = ComponentManager.unwrapActivity(card.context)
        // Unlike the other navigating branches, this one casts only to Activity, not BaseActivity.
        val activity = unwrapped as Activity
        activity.startActivity(
          intent,
          makeCustomAnimation(
            activity,
            2130772026,
            2130772032,
          ),
        )
      }

      8 -> {
        val adapter = target as DiscoverRowAdapter
        val discoverRow = p as BucketRow
        // -1 means no match, in which case nothing is removed but the card view is still notified
        // below.
        var index = -1
        var i = 0
        while (true) {
          if (i >= adapter.items.size) break
          // Items are matched by identity, and only the first match is removed. For example,
          // with items [A, B1, B2] where B1 and B2 share a class, a B2 argument removes index 2.
          if (adapter.items[i] === discoverRow) {
            index = i
            break
          }
          i++
        }
        if (index != -1) {
          // The same index is removed from the list and then reported to RecyclerView, which keeps
          // the adapter's positions in step with its data.
          adapter.items.removeAt(index)
          adapter.notifyItemRemoved(index)
        }

        // onResult(true) runs whether or not the row was found, but only if cardView is set.
        adapter.cardView?.onResult(true)
      }

      9 -> {
        val adapter = target as SeltaRiaAdapter
        val view = p as View
        val viewType = RowViewHolder.VIEW_TYPE
        adapter.onSeeAllButtonClicked()
      }

      10 -> {
        val item = target as StoreListItem
        val view = p as View
        val viewType = StoreListItem.DEFAULT_VALUE
        // With no favourite listener set, the click is ignored.
        item.favoriteOnClickLister?.invoke()
      }

      11 -> {
        val holder = target as CardLayoutBinding
        // The boolean argument becomes the favourite state shown by the icon.
        val booleanValue = p as Boolean
        val viewType = StoreListItem.DEFAULT_VALUE
        val iconDefault = FavoriteIconView.DEFAULT_VALUE
        (holder.favoriteIcon as FavoriteIconView).setFavorite(booleanValue, true, false)
      }

      12 -> {
        val binding = target as EditDataBinding
        // The country code field is reset to a lone plus sign, and the phone number is emptied.
        val view = p as View
        val defaultValue = EditDataActivity.DEFAULT_VALUE
        (binding.countryCodeInput as EditText).setText("+")
        (binding.phoneInput as EditText).setText("")
      }

      13 -> {
        val activity = target as HiddenStoresActivity
        val booleanValue = p as Boolean
        val defaultValue = HiddenStoresActivity.DEFAULT_VALUE
        // True shows a popup whose dismiss listener is bound back to this activity; false switches
        // the screen to its error state.
        if (booleanValue) {
          val popup = PopupBuilder(activity)
          popup.setMessage(2132018059)
          popup.setPrimaryButtonText(2132018058)
          popup.positiveBtnAction = ActionCallback(16)
          popup.dismissListener = DispatchFunction(activity, 29)
          popup.show()
        } else {
          activity.showErrorState()
        }
      }

      14 -> {
        val viewModel = target as OrderListViewModel
        // A null throwable leaves all view model state untouched.
        val error = p as Throwable?
        if (error != null) {
          viewModel.isLoading = false
          viewModel.loadingLiveData.postValue(false)
          // UnknownHostException, raised when a host name cannot be resolved, maps to the offline
          // error; any other throwable becomes an unknown error.
          viewModel.errorLiveData.postValue(
            if (error is UnknownHostException) {
              UiEvent(GenericErrors.Offline)
            } else {
              UiEvent<GenericErrors>(
                GenericErrors.UnknownError(ActionCallback(21)),
              )
            },
          )
          // Every non-null error is logged, including the offline case.
          Logger2.logger.logError(error)
        }
      }

      else -> {
        val fragment = target as PaymentMethodDialogFragment
        val view = p as View
        val defaultValue = PaymentMethodDialogFragment.DEFAULT_VALUE
        // requireParentFragment throws if the dialog has no parent fragment; the selection is
        // forwarded only when the parent implements ApeListener.
        val parentFragment = fragment.requireParentFragment()
        if (parentFragment is ApeListener) {
          (fragment.requireParentFragment() as ApeListener).onPaymentMethodSelected()
        }
      }
    }
  }
}
