/*
 * Runs one of many unrelated screen callbacks from a single function object, picked by the integer
 * type fixed at construction. The constructor captures a target and an extra value, and each
 * invocation supplies one more argument. Every branch casts these three values to the types it
 * expects, so a type number paired with the wrong objects fails with a ClassCastException. The
 * branches open URLs and maps, navigate, edit attachments, validate forms, restart countdowns,
 * share invites, show popups and filter a server list. All state they change lives on the captured
 * objects; the handler itself keeps none.
 */
package app.discover2

import callbacks.ActionCallback
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.app.ActivityOptions
import app.databinding.FragmentOnboardingBinding
import app.databinding.HiddenStoresBinding
import app.databinding.NotificationSettingsBinding
import callbacks.CountdownFinishedAction
import app.discover.cards.BucketViewHolder
import app.discover.cards.CareersCardView
import app.discover.cards.CarouselBucketView
import app.discover.cards.DiscoverBucketView
import app.checkout.address.FragmentActionRunnable
import base.BaseActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.TitledBucketRowItem
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationToggleView
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherItem
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.app.tgtg.customview.InputFieldView
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.voucher.BasicVoucher
import app.support.ReasonType
import countdown.CountdownCoroutine
import countdown.startCountdown
import orders.OrderItemState
import orders.TimeTextUpdater
import app.locationpicker.DialogDismissListener
import app.discover3.SeltaRiaAdapter
import handlers.NegativeButtonAction
import app.di.Navigator
import maps.MapUtils
import maps.MapUtils2
import app.notifications.PushSettingsViewModel
import app.ui2.PopupBuilder
import popups.RefundInfoFragment
import referral.ReferralAmount
import app.share.ShareUrlBuilder
import regions.PostalItem
import regions.PostalRegionView
import app.format.PriceFormatter
import androidx.core.widget.TextViewCompat
import ui.ContextUtils
import app.main.nav.hideKeyboard
import app.main.nav.isInvalidEmail
import app.main.nav.isInvalidPhoneNumber
import app.main.nav.BadgeDestinationType
import app.main.nav.DateFormatter

/** Click and state callbacks of several screens; [type] selects which one runs. */
class ViewActionHandler(
    val type: Int,
    val view: Any?,
    val userDetails: Any?,
) : Function1<Any?, Any?> {

    /**
     * Several branches cast to generic types such as MutableState<Pair<…>> and List<BasicVoucher>;
     * type arguments are erased at runtime, so a mismatch there shows up only later, when an
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: Any?): Any {
        // The parameter named view shadows the property: target is the captured this.view, while a
        // bare view below means the invocation argument, which only types 9–12, 14, 15 and the
        // last branch read.
        val target = this.view
        val extra = userDetails

        when (type) {
            0 -> {
                // The view's context must be an Activity, or the cast throws before any URL is
                // opened.
                val storeContactView = target as StoreContactView
                val storeInformation = extra as StoreInformation
                val context = storeContactView.context
                Navigator.openUrl(context as Activity, storeInformation.website)
            }
            1 -> {
                val storeInfoView = target as StoreInfoView
                val storeInformation = extra as StoreInformation
                // The as? cast means tracking is skipped, not failed, when the host is not a
                // StoreViewActivity; the map below still opens.
                val activity = storeInfoView.context as? StoreViewActivity
                if (activity != null) {
                    val storeViewModel = activity.viewModel
                    storeViewModel.eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_FIND_STORE,
                        MapUtils.singletonMap(Pair(AnalyticsParam.METHOD, "Map")),
                    )
                }
                val location = storeInformation.storeLocation
                // A map opens only when the store has both a street address and coordinates;
                // coordinates alone open nothing.
                if (location.address.streetAddress != null && location.latLngInfo != null) {
                    // Throws if the context is null or is not an Activity.
                    val activityContext = (storeInfoView.context as Activity?)!!
                    val latitude = location.latLngInfo!!.latitude
                    Navigator.openMap(activityContext, latitude, location.latLngInfo!!.longitude)
                }
            }
            2 -> {
                val carouselBucketView = target as CarouselBucketView
                val bucketRow = extra as BucketRow
                // The extra must be both a BucketRow and a DiscoverBucket, or this cast throws.
                val bucket = bucketRow as DiscoverBucket
                val s: String? = bucket.displayType
                // The literal comes first, so a null displayType falls through to the browse
                // screen instead of throwing.
                if ("FAVORITES" == s) {
                    val activity = ContextUtils.getActivity(carouselBucketView.context) as MainActivity
                    activity.navigateTo(BadgeDestinationType.FAVORITES)
                } else if ("MANUFACTURER" == s) {
                    val activity = ContextUtils.getActivity(carouselBucketView.context) as MainActivity
                    activity.navigateTo(BadgeDestinationType.MANUFACTURER, "Manufacturer_Bucket")
                } else {
                    // Any other display type, null included, opens the bucket browser and passes
                    // it the filler type, display type and title as extras.
                    val intent = Intent(carouselBucketView.context, BrowseBucketActivity::class.java)
                    intent.putExtra("FILLER_TYPE", bucket.fillerType)
                    intent.putExtra("DISPLAY_TYPE", bucket.displayType)
                    intent.putExtra("TITLE", bucket.bucketTitle)
                    val activity = ContextUtils.getActivity(carouselBucketView.context) as Activity
                    // Starts the browser with a custom enter/exit animation pair.
                    activity.startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(activity, 2130772026, 2130772032).toBundle(),
                    )
                }
                // Runs after all three navigation paths and tags the click with the bucket's
                // filler type.
                carouselBucketView.eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_SEE_ALL_CLICKED,
                    MapUtils2.mapOfEntry(Pair(AnalyticsParam.DISCOVER_BUCKET, bucket.fillerType)),
                )
            }
            3 -> {
                // Types 3 and 5 share the same logic: the URL is opened through ACTION_VIEW from
                // the hosting BaseActivity. startActivity throws ActivityNotFoundException when no
                // app handles the URI.
                val careersCardView = target as CareersCardView
                val url = extra as String
                val activity = ContextUtils.getActivity(careersCardView.context) as BaseActivity
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
            4 -> {
                val viewHolder = target as BucketViewHolder
                val bucketRow = extra as BucketRow
                // The extra must be a TitledBucketRowItem; only its bucket reaches the view
                // holder.
                viewHolder.onSeeAll((bucketRow as TitledBucketRowItem).bucket)
            }
            5 -> {
                val discoverBucketView = target as DiscoverBucketView
                val url = extra as String
                val activity = ContextUtils.getActivity(discoverBucketView.context) as BaseActivity
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
            6 -> {
                val seltaRiaAdapter = target as SeltaRiaAdapter
                val seltaRiaItem = extra as SeltaRiaItem
                val clickListener = seltaRiaAdapter.clickListener
                // With no listener set on the adapter, the click is ignored.
                if (clickListener != null) {
                    clickListener.onClick(seltaRiaItem)
                }
            }
            7 -> {
                val contactUsActivity = target as ContactUsActivity
                val layout = extra as View
                // The removed view's position in the container is reused as the index into
                // viewModel.attachments. This relies on both holding the attachments in the same
                // order.
                val indexOfChild = contactUsActivity.binding.attachmentsContainer.indexOfChild(layout)
                contactUsActivity.binding.attachmentsContainer.removeViewAt(indexOfChild)
                contactUsActivity.viewModel.attachments.removeAt(indexOfChild)
                // The add-image button is toggled by whether fewer than 2 attachments remain. For
                // example, removing one of 2 leaves 1, so canAddMore is true.
                val canAddMore = contactUsActivity.viewModel.attachments.size < 2
                val staticArray = arrayOf<View>(contactUsActivity.binding.addImageButton as ImageView)
                ContactUsActivity.toggleViews(canAddMore, *staticArray)
            }
            8 -> {
                val hiddenStoresActivity = target as HiddenStoresActivity
                val dialogBinding = extra as HiddenStoresBinding
                // The input is trimmed first, so a code made only of spaces counts as empty and
                // shows the error state.
                val q = (dialogBinding.codeInput as EditText).text.toString().trim()
                if (q.length > 0) {
                    // The loading view is shown before the request starts; the keyboard is hidden
                    // on both paths.
                    hiddenStoresActivity.binding.loadingView.setVisibility(View.VISIBLE)
                    hiddenStoresActivity.viewModel.submitCode(q)
                } else {
                    hiddenStoresActivity.showErrorState()
                }
                hideKeyboard(hiddenStoresActivity)
            }
            9 -> {
                val notificationSettingsActivity = target as NotificationSettingsActivity
                val binding = extra as NotificationSettingsBinding
                // The argument is the newsletter switch's new state.
                val switchState = view as Boolean
                val email = notificationSettingsActivity.getViewModel().userRepository.getUserInfo().email
                // A user with no email (null or empty) cannot subscribe. The toggle is forced back
                // off and a dialog is shown instead, and switchState is not applied.
                if (email == null || email.length <= 0) {
                    (binding.newsletterToggle as NotificationToggleView).setToggle(false)
                    val inflater = LayoutInflater.from(notificationSettingsActivity)
                    val dialogView = inflater.inflate(
                        2131558837,
                        notificationSettingsActivity.binding.rootLayout,
                        false,
                    )
                    // Every required view of the dialog layout must be present
                    var missingId = 2131362026
                    // Each lookup sets missingId to the next id first, so the exception below
                    // names the first view that came back null.
                    val cancelButton =
                        com.google.android.material.timepicker.a_2.r(dialogView, 2131362026) as Button?
                    if (cancelButton != null) {
                        missingId = 2131362027
                        val confirmButton =
                            com.google.android.material.timepicker.a_2.r(dialogView, 2131362027) as Button?
                        if (confirmButton != null) {
                            // The dialog layout's root must be a FrameLayout.
                            val dialogRoot = dialogView as FrameLayout
                            val titleView =
                                com.google.android.material.timepicker.a_2.r(dialogView, 2131363830) as TextView?
                            if (titleView != null) {
                                val messageView =
                                    com.google.android.material.timepicker.a_2.r(dialogView, 2131363833) as TextView?
                                if (messageView != null) {
                                    val alertDialogBuilder = AlertDialog.Builder(notificationSettingsActivity)
                                    alertDialogBuilder.setView(dialogRoot)
                                    val dialog = alertDialogBuilder.create()
                                    val window = dialog.window
                                    if (window != null) {
                                        // Colour 0 is fully transparent, so only the inflated
                                        // layout's own background shows.
                                        window.setBackgroundDrawable(ColorDrawable(0))
                                    }
                                    // Neither an outside touch nor back closes the dialog, so its
                                    // two buttons are the only ways out.
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.setCancelable(false)
                                    dialogRoot.setOnClickListener(null)
                                    confirmButton.setOnClickListener(
                                        com.adyen.checkout.issuerlist.internal.ui.view.a_2(
                                            17,
                                            dialog,
                                            notificationSettingsActivity,
                                        ),
                                    )
                                    cancelButton.setOnClickListener(DialogDismissListener(dialog, 4))
                                    dialog.show()
                                    // Returns early so the settings update below does not run
                                    // while the dialog is up.
                                    return Unit
                                }
                                missingId = 2131363833
                            } else {
                                missingId = 2131363830
                            }
                        }
                    }
                    // Reached only when one of the four lookups returned null. getResourceName
                    // turns the id into a readable name for the message.
                    val resourceName = dialogView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // Only a real change is written. For example, true arriving while notifications
                // are already enabled does nothing. Every change, on or off, also sets
                // dailyReminderEnabled to true before onSettingsChanged.
                if (notificationSettingsActivity.getViewModel().notificationsEnabled != switchState) {
                    notificationSettingsActivity.getViewModel().notificationsEnabled = switchState
                    notificationSettingsActivity.getViewModel().dailyReminderEnabled = true
                    notificationSettingsActivity.onSettingsChanged()
                }
            }
            10 -> {
                val notificationSettingsActivity = target as NotificationSettingsActivity
                val viewModel = extra as PushSettingsViewModel
                // Only a true result acts; null or false leaves the screen unchanged.
                val bool = view as Boolean?
                if (bool != null && bool) {
                    notificationSettingsActivity.hideOverlay()
                    (notificationSettingsActivity.binding.saveButton as Button).setEnabled(false)
                    // The screen is left through the back dispatcher only when push types are
                    // still pending; otherwise it stays open with Save disabled.
                    if (viewModel.pendingPushTypes.isNotEmpty()) {
                        notificationSettingsActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            11 -> {
                val mutableState = target as MutableState<Pair<Boolean, BasicVoucher>>
                val voucherActivity = extra as VoucherActivity
                val basicVoucher = view as BasicVoucher
                // The state is set to (true, voucher) before the detail load starts, keyed by the
                // voucher's id.
                mutableState.value = Pair(true, basicVoucher)
                val voucherViewModel = VoucherActivity.viewModelOf(voucherActivity)
                voucherViewModel.loadVoucherDetails(basicVoucher.id)
            }
            12 -> {
                val vouchers = target as List<BasicVoucher>
                val cta = extra as (BasicVoucher) -> Unit
                val lazyListScope = view as LazyListScope
                // Emits one VoucherItem per voucher in list order, and all of them share the same
                // cta callback.
                lazyListScope.items(vouchers) { voucher -> VoucherItem(voucher, cta) }
            }
            13 -> {
                val recommendStoreFragment = target as RecommendStoreFragment
                val fragmentOnboardingBinding = extra as FragmentOnboardingBinding
                val activity = recommendStoreFragment.activity
                // The keyboard is hidden only when the fragment is attached and some view holds
                // focus.
                if (activity != null && activity.currentFocus != null) {
                    val systemService =
                        activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus!!
                    systemService.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                // Throws if the fragment's binding is null.
                val l = recommendStoreFragment.binding!!
                val viewModel = recommendStoreFragment.viewModel2
                // An empty email counts as not given and passes this check; only a non-empty
                // invalid one shows the email error and disables the button.
                if (viewModel.email.length > 0 && viewModel.email.isInvalidEmail()) {
                    (l.emailInput as InputFieldView).showError(recommendStoreFragment.getString(2132018952))
                    (fragmentOnboardingBinding.button as Button).setEnabled(false)
                } else if (viewModel.phoneNumber.length <= 0 ||
                    viewModel.subject.length <= 0 ||
                    !isInvalidPhoneNumber("+" + viewModel.phoneNumber + viewModel.subject)
                ) {
                    // The message is built as "label = value" pairs joined by ", ". The name is
                    // always included; email, phone and comment are added only when non-empty,
                    // with the phone written as "+" followed by phoneNumber and subject.
                    val q = recommendStoreFragment.getString(2132019094) + " = " + viewModel.name
                    val emailPart = if (viewModel.email.length > 0) {
                        ", " + recommendStoreFragment.getString(2132019092) + " = " + viewModel.email
                    } else {
                        ""
                    }
                    val phonePart = if (viewModel.phoneNumber.length > 0 && viewModel.subject.length > 0) {
                        ", " + recommendStoreFragment.getString(2132019096) + " = +" +
                            viewModel.phoneNumber + viewModel.subject
                    } else {
                        ""
                    }
                    val str = if (viewModel.comment.length > 0) {
                        ", " + recommendStoreFragment.getString(2132019098) + " = " + viewModel.comment
                    } else {
                        ""
                    }
                    val recommendStoreViewModel = recommendStoreFragment.viewModel2
                    val reasonType = ReasonType.STORE_SUGGESTION
                    // The reason type's code is used as a string resource id to get the subject
                    // line sent with the message.
                    val string = recommendStoreFragment.getString(reasonType.code)
                    val message = q + emailPart + phonePart + str
                    recommendStoreViewModel.sendRecommendation(string, reasonType, message)
                } else {
                    (l.phone as InputFieldView).showError(recommendStoreFragment.getString(2132018983))
                    (fragmentOnboardingBinding.button as Button).setEnabled(false)
                }
            }
            14 -> {
                val orderItemState = target as OrderItemState
                val timeTextUpdater = extra as TimeTextUpdater
                val endTime = view as Long
                // remaining is in milliseconds and is negative once endTime has passed.
                val remaining = endTime - System.currentTimeMillis()
                val countDownTimer = orderItemState.details
                // An active countdown is cancelled and cleared first, so two jobs never update the
                // same state. An inactive job left in details is neither cancelled nor cleared
                // here; it is only overwritten when a new countdown starts.
                if (countDownTimer != null && countDownTimer.isActive) {
                    val runningTimer = orderItemState.details
                    if (runningTimer != null) {
                        runningTimer.cancel(null)
                    }
                    orderItemState.details = null
                }
                // A new countdown starts only while time remains. For example, an endTime 1000 ms
                // ahead starts a 1000 ms countdown; at zero or below, nothing starts.
                if (remaining > 0L) {
                    val onFinished = CountdownFinishedAction(timeTextUpdater, 4)
                    val countdown = CountdownCoroutine(orderItemState, null)
                    orderItemState.details =
                        orderItemState.scope.startCountdown(remaining, onFinished, countdown)
                }
            }
            15 -> {
                val inviteFriendsActivity = target as InviteFriendsActivity
                val s = extra as String
                val template = inviteFriendsActivity.getString(2132019305)
                val countryName = inviteFriendsActivity.viewModel.getCountryName(inviteFriendsActivity.baseContext)
                val userReferralResponse =
                    inviteFriendsActivity.viewModel.userRepository.getUser().mobileUserReferral
                // Argument order must match the template's placeholders: the extra, the country
                // name, the formatted share-by date, then the amount. A missing mobileUserReferral
                // passes null to formatDate.
                val str2 = String.format(
                    template,
                    s,
                    countryName,
                    DateFormatter.formatDate(userReferralResponse?.userReferralShareByDateUtc),
                    (view as ReferralAmount).amount.toString(),
                )
                val str3 = inviteFriendsActivity.getString(2132019307)
                val inviteViewModel = inviteFriendsActivity.viewModel
                // The invite event is logged before the chooser opens, so it is counted even if
                // the user cancels sharing.
                inviteViewModel.eventTrackingManager.logEvent(AnalyticsEvent.ACTION_SEND_INVITE)
                inviteFriendsActivity.startActivity(
                    Intent.createChooser(
                        ShareUrlBuilder.createShareIntent(str2, str3),
                        "",
                    ),
                )
            }
            16 -> {
                val popupBuilder = target as PopupBuilder
                val popupWindow = extra as PopupWindow
                val primaryCallback = popupBuilder.primaryCallback
                if (primaryCallback != null) {
                    primaryCallback.invoke()
                }
                // The popup is dismissed whether or not a primary callback was set, after that
                // callback has run.
                popupWindow.dismiss()
            }
            17 -> {
                val fragment = target as RefundInfoFragment
                val link = extra as String
                val message: String
                // The "name" argument holds a string resource id, read with getInt. When present,
                // its text is formatted into the message template; otherwise the template is used
                // as it stands.
                if (fragment.requireArguments().containsKey("name")) {
                    val name = fragment.requireContext().getString(fragment.requireArguments().getInt("name"))
                    val template = fragment.getString(2132019402)
                    message = String.format(template, name)
                } else {
                    message = fragment.getString(2132019402)
                }
                // The popup is anchored to the fragment's root view and is focusable. The negative
                // button action receives the fragment and the link.
                val popupBuilder = PopupBuilder(fragment.requireActivity())
                val requireView = fragment.requireView()
                popupBuilder.setAnchorView(requireView)
                popupBuilder.focusable = true
                popupBuilder.setTitle(2132019405)
                popupBuilder.message = message
                popupBuilder.setPrimaryButtonText(2132019404)
                popupBuilder.positiveBtnAction = ActionCallback(27)
                popupBuilder.setSecondaryButtonText(2132019403)
                popupBuilder.negativeBtnAction = NegativeButtonAction(29, fragment, link)
                popupBuilder.show()
            }
            18 -> {
                val postalRegionView = target as PostalRegionView
                val item = extra as PostalItem
                val callback = postalRegionView.callback
                val fragment = callback.fragment
                // Violations are touched only while they are on screen. Both the invalid and the
                // doubtful lists are cleared of STATE entries, then the display is refreshed.
                if (fragment.violationsShown) {
                    // Drop the state violation once a region has been picked
                    if (fragment.invalidViolations?.firstOrNull { it?.field == AddressField.STATE } != null) {
                        fragment.invalidViolations!!.removeIf { it?.field == AddressField.STATE }
                    }
                    if (fragment.doubtfulViolations?.firstOrNull { it?.field == AddressField.STATE } != null) {
                        fragment.doubtfulViolations!!.removeIf { it?.field == AddressField.STATE }
                    }
                    fragment.refreshViolations()
                }
                // pendingRegion is cleared after handling, so a later pick while it is false
                // updates violations only and leaves the label and region alone.
                if (fragment.pendingRegion) {
                    val region = item.region
                    // The label reads "name (code)", for example "Ontario (ON)".
                    val str2 = "${region?.name} (${region?.code})"
                    fragment.binding.labelTwo.setText(str2)
                    TextViewCompat.setTextAppearance(fragment.binding.labelTwo, 2132083133)
                    val subregion = item.region
                    fragment.updateRegion(subregion?.code)
                    fragment.refreshViolations()
                    fragment.pendingRegion = false
                    // Posts the fragment runnable to the main thread 500 ms after the region is
                    // applied.
                    Handler(Looper.getMainLooper()).postDelayed(FragmentActionRunnable(fragment, 1), 500L)
                }
            }
            else -> {
                val serverList = target as State<List<Server>?>
                val serverListFiltered = extra as MutableState<List<Server>?>
                // Keeps servers whose name contains the filter, ignoring case. An empty filter
                // matches every server, for example "eu" matches "EU-West".
                val filter = view as String
                val servers = serverList.value
                val filtered: ArrayList<Server>?
                if (servers != null) {
                    // A new list is built on each call and sized for the worst case, where every
                    // server matches. Assigning a new list makes the state hold a new value.
                    filtered = ArrayList(servers.size)
                    val size = servers.size
                    for (i in 0 until size) {
                        val server = servers[i]
                        if (server.name.contains(filter, true)) {
                            filtered.add(server)
                        }
                    }
                } else {
                    // A null source list gives a null filtered result rather than an empty list.
                    filtered = null
                }
                serverListFiltered.value = filtered
            }
        }
        return Unit
    }
}
