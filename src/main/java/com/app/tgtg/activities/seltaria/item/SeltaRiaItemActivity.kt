/*
 * Hosts a Compose item screen for flash sales and serves as the target for its checkout and
 * payment callbacks. onCreate registers the back handler, flags a missing or empty item id on the
 * view model and starts refreshing the item. It then sets the composed content and a gray status
 * bar. The checkout methods open a sheet under the tag CHECKOUT. Payment actions and dismissal go
 * to the PaymentFragment found by tag and do nothing when that fragment is absent.
 * attachBaseContext fixes the font scale at 1.0 for this activity's resources.
 */
package com.app.tgtg.activities.seltaria.item

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import app.badges.InjectableActivity
import app.charity2.CharityCheckoutSheetCallback
import checkout.CheckoutActions
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import app.ui2.OrderPaymentCallback
import app.ui2.TokenManager
import app.seltaria.item.BackPressCallback
import itemdetail.FlashSalesItemScreen
import app.seltaria.item.ItemDetailViewModel
import app.seltaria.item.refreshItem
import kotlinx.coroutines.launch
import app.payment.PaymentFragment
import app.payment.PaymentOptionsFragment
import resources.ResourceColors
import app.ui.support.CharityCheckoutSheets

class SeltaRiaItemActivity : InjectableActivity(5), CheckoutActions, TokenManager,
    OrderPaymentCallback {
    val viewModel by viewModels<ItemDetailViewModel>()

    val backCallback = BackPressCallback(this)

    /**
     * The fragment is looked up by tag on every call rather than held as a reference. The safe
     * cast yields null when no fragment has that tag or when the fragment has another type.
     */
    fun getPaymentFragment(): PaymentFragment? =
        supportFragmentManager.findFragmentByTag("PaymentFragment") as? PaymentFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backCallback)
        // A null id and an id with an empty value are treated the same way.
        if (viewModel.getItemId() == null || viewModel.getItemId()?.value?.isEmpty() == true) {
            viewModel.selectedItemState.value = true
        }

        viewModel.visibleState.value = true
        // The refresh starts before the content is set, and it runs in the view model's scope, so
        // it is not tied to this activity instance.
        viewModel.viewModelScope.launch {
            viewModel.refreshItem()
        }
        val composeView = ComposeView(this).apply {
            setContent {
                FlashSalesItemScreen(this@SeltaRiaItemActivity)
            }
        }
        setContentView(composeView)
        window.apply {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            addFlags(Integer.MIN_VALUE)
            // Translucent status is cleared so that the statusBarColor set next is actually drawn.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourceColors.getColor(resources, R.color.item_gray)

            WindowInsetsControllerCompat(this, decorView).apply {
                // Asks for dark status bar icons.
                isAppearanceLightStatusBars = true
            }
        }
    }

    override fun onDestroy() {
        // The callback is removed before super.onDestroy, so the dispatcher no longer holds it
        // once the activity is gone.
        backCallback.remove()
        super.onDestroy()
    }

    override fun showCheckoutDialog(item: BasicItem, orderId: String?) {
        val dialogFragment = CharityCheckoutSheets.createSheet(
            item, orderId, CharityCheckoutSheetCallback()
        )
        dialogFragment.show(supportFragmentManager, "CHECKOUT")
    }

    override fun showCheckoutWithRedirect(item: BasicItem, orderId: String?) {
        // This opens the same kind of sheet, but passes a redirect URI for payment steps that
        // leave the app and then return.
        val dialogFragment = CharityCheckoutSheets.createSheetWithRedirect(
            item,
            orderId,
            "adyencheckout://com.app.tgtg.itemview",
            CharityCheckoutSheetCallback()
        )
        dialogFragment.show(supportFragmentManager, "CHECKOUT")
    }

    override fun showAdyenCheckout(
        item: BasicItem,
        orderId: String?,
        isWallet: Boolean
    ) {
        val dialogFragment = CharityCheckoutSheets.createAdyenSheet(
            item,
            orderId,
            "adyencheckout://com.app.tgtg.itemview",
            isWallet,
            CharityCheckoutSheetCallback()
        )
        dialogFragment.show(supportFragmentManager, "CHECKOUT")
    }

    override fun onPaymentAction(
        orderPaymentValue: PaymentProvider,
        action: Action?,
        recurring: SatispayPayload?,
    ) {
        getPaymentFragment()?.handleAction(
            orderPaymentValue,
            action,
            recurring
        )
    }

    override fun dismissPaymentFragment() {
        // Nothing happens while the activity is finishing or destroyed, and only an added fragment
        // is dismissed. This way a late callback does not act on a gone activity or a detached
        // dialog.
        if (!isFinishing && !isDestroyed) {
            getPaymentFragment()?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        val overrideConfiguration =
            Configuration(newBase?.resources?.configuration ?: Configuration())
        overrideConfiguration.fontScale = 1.0f // IGNORING DEVICE LARGE FONT SETTINGS
        // The override is applied before super.attachBaseContext so that it is in place before
        // this activity's resources are created.
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }

    /** The screen's strings by resource id, for the flash-sale content's labels. */
    val stringResProvider: (Int) -> String = { getString(it) }
}
