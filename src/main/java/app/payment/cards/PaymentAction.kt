/*
 * Packs several unrelated no-argument callbacks into one Function0 class. kind picks a branch, and
 * target is cast to the type that branch needs. A wrong target type throws ClassCastException only
 * when invoked. Side-effect branches return Unit. The others return a value the branch builds,
 * such as a view model factory, a LoadingPopup or a scroll state, for the caller to use.
 */
package app.payment.cards

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.dialogs.ActionDialog
import app.storelogin.StoreLoginBaseFragment
import app.ui.components.ScrollRangeInfo as ToolbarScrollState
import components.ComponentManager
import app.ui2.LoadingPopup
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreSignupFragmentWeb
import com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.app.tgtg.customview.GenericErrorView
import kotlinx.coroutines.launch

/** Shared no-argument action; [kind] selects what is done with [target]. */
public class PaymentAction(
    private val target: Any,
    private val kind: Int,
) : Function0<Any> {

    public override fun invoke(): Any {
        when (kind) {
            0 -> {
                val paymentOptionsActivity = target as PaymentOptionsActivity
                paymentOptionsActivity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            1 -> {
                val storeLoginBaseFragment = target as StoreLoginBaseFragment
                // The factory is read from the fragment on each call rather than cached.
                return storeLoginBaseFragment.defaultViewModelProviderFactory
            }
            2 -> {
                val storeSignupFragmentWeb = target as StoreSignupFragmentWeb
                // Both analytics events are tracked, each with TYPE set to Signup, before loading
                // starts. loadStoreUrl is suspending, so it is launched in viewModelScope and
                // invoke returns without waiting for it.
                storeSignupFragmentWeb.viewModel.eventTrackingManager.track(AnalyticsEvent.ACTION_STORE_SUBMIT, AnalyticsParam.TYPE, "Signup")
                storeSignupFragmentWeb.viewModel.eventTrackingManager.track(AnalyticsEvent.APPSFLYER_ACTION_STORE_SUBMIT, AnalyticsParam.TYPE, "Signup")
                val viewModel = storeSignupFragmentWeb.viewModel
                viewModel.viewModelScope.launch { viewModel.loadStoreUrl() }
                return Unit
            }
            3 -> {
                val telvaRexActivity = target as TelvaRexActivity
                // A new LoadingPopup is built on every call, and the same holds for kind 5.
                return LoadingPopup(telvaRexActivity)
            }
            4 -> {
                val actionDialog = target as ActionDialog
                actionDialog.onAction.invoke()
                return Unit
            }
            5 -> {
                val inviteFriendsActivity = target as InviteFriendsActivity
                return LoadingPopup(inviteFriendsActivity)
            }
            7 -> {
                val genericErrorView = target as GenericErrorView
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package URI built from the view's own package name points the settings
                // screen at this app.
                intent.setData(Uri.fromParts("package", genericErrorView.getContext().getPackageName(), null))
                // The resolved context is cast to Activity, so getActivityContext must return one.
                // The activity receives request code 223 back.
                val context = ComponentManager.getActivityContext(genericErrorView.getContext())
                (context as Activity).startActivityForResult(intent, 223)
                return Unit
            }
            8 -> {
                val vibrator = target as Vibrator
                vibrator.cancel()
                return Unit
            }
            else -> {
                // Every kind not listed above ends up here, so target must then be an IntRange.
                val toolbarHeightRange = target as IntRange
                return ToolbarScrollState(0, toolbarHeightRange)
            }
        }
    }
}
