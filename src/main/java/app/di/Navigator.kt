/*
 * Collects the app's screen launches. Each function builds an Intent or dialog arguments from its
 * parameters, attaches extras under fixed string keys, and starts the target, mostly with
 * transition options from CoroutineLauncher. Screens whose answer matters are started for a result
 * with their own request code: 720 help center, 701 item view, 1212 location picker, 333 order
 * view and 1234 for two web destinations. The calling activity must match those codes in
 * onActivityResult. Nothing here keeps state, and the Default variants and the mask overload only
 * forward to the full versions with fixed values.
 */
package app.di

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.cookies.CookiesDialogFragment
import app.login.flow.LoginMethodTracker
import app.login.flow.SplashStartAction
import app.main.nav.BadgeDestinationType
import app.main.nav.AppUtilsKt as ConnectivityChecker
import app.main.nav.MainActivityNavigator
import app.util.CoroutineLauncher
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.webview.WebViewActivity
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.order.OrderType
import java.util.HashMap
import java.util.Locale

object Navigator {
    fun showCookiesDialog(
        fragmentManager: FragmentManager,
        isFromDeeplink: Boolean?,
        isLoggedIn: Boolean?,
        loginMethodTracker: LoginMethodTracker? = null,
        splashStartAction: SplashStartAction? = null
    ) {
        // IS_FROM_APP_START is always true, and IS_FROM_DEEPLINK is written only when a value is
        // given. isLoggedIn is forced with !!, so a null there throws NullPointerException before
        // any dialog is created.
        val data = Bundle().also {
            it.putBoolean("IS_FROM_APP_START", true)
            isFromDeeplink?.let { value -> it.putBoolean("IS_FROM_DEEPLINK", value) }
            it.putBoolean("IS_LOGGED_IN", isLoggedIn!!)
        }
        // The arguments are attached before show(), that is, before the fragment is added. The tag
        // "Cookies Fragment" lets the FragmentManager find this instance later.
        CookiesDialogFragment(splashStartAction, loginMethodTracker).apply {
            arguments = data
        }
            .show(fragmentManager, "Cookies Fragment")
    }

    fun openHelpCenter(
        activity: Activity,
        goToOrderHelp: Boolean = false,
        goToHowTgtgWorks: Boolean = false,
        goToJoinTgtg: Boolean = false
    ) {
        val intent = Intent(activity, HelpCenterActivity::class.java)
        // Each flag is written only when true, so a false flag leaves no extra at all. With all
        // three false, the help center gets a bare intent.
        if (goToOrderHelp) {
            intent.putExtra("GO_TO_ORDER_HELP", true)
        }
        if (goToHowTgtgWorks) {
            intent.putExtra("GO_TO_HOW_TGTG_WORKS", true)
        }
        if (goToJoinTgtg) {
            intent.putExtra("GO_TO_JOIN_TGTG", true)
        }
        // The result comes back to this activity's onActivityResult with request code 720.
        activity.startActivityForResult(
            intent,
            720,
            CoroutineLauncher.makeOptions(activity)
        )
    }

    fun showDestinationDialog(
        activity: Activity,
        destination: BadgeDestinationType,
        fromWidget: Boolean = false,
        toDeliveryFrom: String? = null,
    ) {
        // The three fields are set before navigate(), which runs last inside apply so it sees
        // them.
        MainActivityNavigator(activity).apply {
            this.destination = destination
            this.fromWidget = fromWidget
            this.toDeliveryFrom = toDeliveryFrom
            navigate()
        }
    }

    fun openItemView(
        itemActivityClass: Class<*> = ItemViewActivity::class.java,
        hostActivity: Activity,
        itemId: String,
        deeplinkId: String? = null,
        enterFrom: String? = null,
        displayType: String? = null,
        resumePaymentFlow: Boolean = false,
        finishHost: Boolean = false,
        isFromDeeplink: Boolean = false,
        openedFrom: String? = null,
        fillerType: String? = null,
        deeplinkParametersMap: HashMap<Any?, Any?>? = null,
        isReplenishFeatureEnabledForCurrentConsumer: Boolean = false,
        isOpenDonationWithConfetti: Boolean = false,
        referrerSensorsScreenName: String? = null
    ) {
        // When offline, no item screen is launched and the user gets a short toast. Only an
        // opening from exactly "Widget" falls back to the main screen with fromWidget set, leaving
        // destination untouched; finishHost is ignored in this branch.
        if (!ConnectivityChecker.isNetworkConnected(hostActivity)) {
            Toast.makeText(hostActivity, R.string.no_internet_connection, Toast.LENGTH_SHORT)
                .show()
            if (openedFrom == "Widget") {
                MainActivityNavigator(hostActivity).apply {
                    this.fromWidget = true
                }.navigate()
            }
        } else {
            // Because itemActivityClass is the first parameter and has a default, callers that
            // keep the default must pass the remaining arguments by name.
            val intent = Intent(hostActivity, itemActivityClass)
            intent.putExtra("item_id", ItemId(itemId))
            // deeplink_id, enter_from and referrerSensorsScreenName are added only when non-null.
            // The other extras are always written, nulls included, so the receiver finds each key
            // either way.
            if (deeplinkId != null) {
                intent.putExtra("deeplink_id", deeplinkId)
            }
            if (enterFrom != null) {
                intent.putExtra("enter_from", enterFrom)
            }
            intent.putExtra("resumePaymentFlow", resumePaymentFlow)
            intent.putExtra("isFromDeeplink", isFromDeeplink)
            intent.putExtra("openedFrom", openedFrom)
            intent.putExtra("displayType", displayType)
            intent.putExtra("fillerType", fillerType)
            intent.putExtra("deeplinkParametersMap", deeplinkParametersMap)
            intent.putExtra("isReplenishFeatureEnabledForCurrentConsumer", isReplenishFeatureEnabledForCurrentConsumer)
            intent.putExtra("isOpenDonationWithConfetti", isOpenDonationWithConfetti)
            if (referrerSensorsScreenName != null) {
                intent.putExtra("referrerSensorsScreenName", referrerSensorsScreenName)
            }
            hostActivity.startActivityForResult(
                intent,
                701,
                CoroutineLauncher.makeAnimationOptions(hostActivity, R.anim.grow_from_left_edge, R.anim.no_hard_cut)
            )
            // finish() runs after the launch call, so the item screen has already been requested
            // when the host closes.
            if (finishHost) hostActivity.finish()
        }
    }

    fun openLocationPicker(activity: Activity) {
        val intent = Intent(activity, LocationPickerActivity::class.java)
        // IS_ONBOARDING is always false from here, and the picker's result returns with request
        // code 1212.
        intent.putExtra("IS_ONBOARDING", false)
        activity.startActivityForResult(
            intent,
            1212,
            CoroutineLauncher.makeAnimationOptions(activity, R.anim.scale_in, R.anim.grow_to_right_edge),
        )
    }

    fun openNotificationSettings(
        activity: Activity,
        deeplinkParametersMap: HashMap<Any?, Any?>? = null,
        openSystemSettings: Boolean = false
    ) {
        val intent = Intent(activity, NotificationSettingsActivity::class.java)
        // No result is expected because startActivity is used. A null map still writes the key.
        intent.putExtra("deeplinkParametersMap", deeplinkParametersMap)
        intent.putExtra("openSystemSettings", openSystemSettings)
        activity.startActivity(intent, CoroutineLauncher.makeOptions(activity))
    }

    fun openOrderView(
        activity: Activity,
        orderNumber: String?,
        orderStateId: String?,
        orderType: OrderType,
        launcher: g.c_2<Intent>?,
        autoShowRedeemerView: Boolean,
    ) {
        // MANUFACTURER gets its own screen; MAGICBAG and FLASH_SALES share
        // SurpriseBagOrderActivity; CHARITY and every other type fall to CharityOrderActivity.
        val intent = when (orderType) {
            OrderType.MANUFACTURER -> {
                Intent(activity, AlmeZaActivity::class.java)
            }

            OrderType.MAGICBAG,
            OrderType.FLASH_SALES -> {
                Intent(activity, SurpriseBagOrderActivity::class.java)
            }

            else -> Intent(activity, CharityOrderActivity::class.java)
        }
        // The order number is wrapped in OrderId under ORDERID, and the state id goes under
        // "invitationId". Each is skipped when null, while autoShowRedeemerView is always written.
        if (orderNumber != null) {
            intent.putExtra("ORDERID", OrderId(orderNumber))
        }
        if (orderStateId != null) {
            intent.putExtra("invitationId", orderStateId)
        }
        intent.putExtra("autoShowRedeemerView", autoShowRedeemerView)

        // When a launcher is passed, the intent goes only to launcher.launch and request code 333
        // is not used. Otherwise the activity's onActivityResult receives 333.
        if (launcher != null) {
            launcher.launch(intent, null)
        } else {
            activity.startActivityForResult(intent, 333, CoroutineLauncher.makeOptions(activity))
        }
    }

    fun openOrderViewDefault(
        activity: Activity,
        orderNumber: String? = null,
        orderStateId: String? = null,
        type: OrderType,
        launcher: g.c_2<Intent>?,
    ) {
        // Forwards with autoShowRedeemerView fixed to false; type is passed as orderType.
        openOrderView(
            activity,
            orderNumber,
            orderStateId,
            type,
            launcher,
            autoShowRedeemerView = false
        )
    }

    fun openStoreView(
        activity: Activity,
        storeId: String?,
        storeInformation: StoreInformation?,
        fromDeeplink: Boolean? = false,
        displayType: String? = null,
        fillerType: String? = null,
        useAnimation: Boolean = true
    ) {
        val intent = Intent(activity, StoreViewActivity::class.java)
        // store_id is wrapped in StoreId, and store, displayType and fillerType are added only
        // when non-null. from_deeplink is always written, even when it is null.
        if (storeId != null) {
            intent.putExtra("store_id", StoreId(storeId))
        }
        if (storeInformation != null) {
            intent.putExtra("store", storeInformation)
        }
        if (displayType != null) {
            intent.putExtra("displayType", displayType)
        }
        if (fillerType != null) {
            intent.putExtra("fillerType", fillerType)
        }
        intent.putExtra("from_deeplink", fromDeeplink)
        activity.startActivity(
            intent,
            if (useAnimation) {
                CoroutineLauncher.makeOptions(activity)
            } else {
                null
            }
        )
    }

    fun openUrl(activity: Activity, url: String?) {
        if (url == null) {
            return
        }
        val newUrl =
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                "http://$url"
            } else {
                url
            }
        val intent =
            Intent("android.intent.action.VIEW", Uri.parse(newUrl.replace(" ", "")))
        // Unlike openMap, nothing checks resolveActivity here, so if no installed app handles the
        // link, startActivity throws ActivityNotFoundException.
        activity.startActivity(intent)
    }

    fun openWebView(
        activity: Activity,
        destination: String,
        url: String?,
        title: Int?,
        allowZoom: Boolean,
        stringTitle: String?
    ) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("DESTINATION", destination)
        intent.putExtra("URL", url)
        // title is forced with !!, so a null throws NullPointerException before anything starts.
        // It is stored as an int extra even when stringTitle is also given.
        intent.putExtra("TITLE", title!!)
        intent.putExtra("ALLOW_ZOOM", allowZoom)
        intent.putExtra("STRING_TITLE", stringTitle)
        // Only "storesignup" and "webform" are started for a result, with request code 1234; every
        // other destination starts without one.
        if (destination == "storesignup" || destination == "webform") {
            activity.startActivityForResult(
                intent,
                1234,
                CoroutineLauncher.makeOptions(activity)
            )
        } else {
            activity.startActivity(intent, CoroutineLauncher.makeOptions(activity))
        }
    }

    fun openWebViewDefault(
        activity: Activity,
        destination: String,
        url: String? = null,
        title: Int?,
        allowZoom: Boolean = false,
    ) {
        // The literal null can only match the String? parameter, never the Int mask, so this call
        // resolves to the full openWebView.
        openWebView(activity, destination, url, title, allowZoom, null)
    }

    fun openMap(activity: Activity, latitude: Double, longitude: Double) {
        // The coordinates are interpolated before formatting and the pattern has no format
        // specifiers, so String.format returns it unchanged. For example, 55.6 and 12.5 give
        // "geo:0,0?q=55.6, 12.5".
        val uri = String.format(
            Locale.ENGLISH,
            "geo:0,0?q=$latitude, $longitude"
        )
        val intent =
            Intent("android.intent.action.VIEW", Uri.parse(uri))
        // resolveActivity returns null when no installed app handles geo: URIs. In that case the
        // message goes to td.c_2.a.a and the user sees a toast instead of a launch.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            td.c_2.a.a("no map installed")
            Toast.makeText(activity, R.string.no_map_app_found, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /** Opens the system's settings page of this app (permissions, location, notifications). */
    fun openSettings(activity: Activity) {
        // Uri.fromParts yields "package:" followed by this app's package name, which selects the
        // app whose details page opens.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /** Tells the user their organization's account is paused, so the map can't show its stores. */
    fun showPausedOrganizationDialog(activity: Activity) {
        // The OK button has a null listener, so tapping it only dismisses the dialog.
        android.app.AlertDialog.Builder(activity)
            .setTitle(R.string.core_organization_paused_title)
            .setMessage(R.string.core_organization_paused_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The compiled call form of openWebView with its defaults: bit 16 of [mask] leaves allowZoom
     * at false, and stringTitle stays null.
     */
    fun openWebView(activity: Activity, destination: String, url: String?, title: Int?, allowZoom: Boolean, mask: Int) =
        openWebView(activity, destination, url, title, if (mask and 16 != 0) false else allowZoom, null)
}
