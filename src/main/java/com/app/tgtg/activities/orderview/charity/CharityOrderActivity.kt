package com.app.tgtg.activities.orderview.charity

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import app.badges.InjectableActivity
import app.charity.callbacks.OrderTracker
import app.charity.callbacks.TapToCollectTimer
import app.charity.documents.ItemDisplayType
import app.charity.orderview.CharityOrderDetailsView
import app.charity2.ActionHandler2
import app.databinding.ActivityCharityOrderBinding
import app.di.Navigator
import app.main.nav.DateFormatter
import app.main.nav.isNetworkConnected
import app.push.LocalNotificationManager
import app.ui2.LoadingPopup
import app.ui2.PopupBuilder
import charityorder.CharityOrderViewModel
import com.app.tgtg.R
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.OrderState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import di.ActivityDependency
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Order view of a charity pickup: the order details sit in a bottom sheet over the order root,
 * with a header that peeks above it, a state overlay for the tap-to-collect progress and a footer
 * with the confirmation animation. The view model reads the order id extra itself.
 */
class CharityOrderActivity : InjectableActivity(19) {
    val charityOrderVM: CharityOrderViewModel by viewModels()
    val viewModel: CharityOrderViewModel get() = charityOrderVM
    lateinit var binding: ActivityCharityOrderBinding
    lateinit var helpDeskConstant: ActivityDependency
    val helpTopics: ActivityDependency get() = helpDeskConstant
    lateinit var tracker: LocalNotificationManager
    lateinit var bottomsheetBehavior: BottomSheetBehavior<View>
    val bottomSheetBehavior: BottomSheetBehavior<View> get() = bottomsheetBehavior

    @get:JvmName("orderTracker")
    val orderTracker = OrderTracker()
    val loadingPopup by lazy { LoadingPopup(this) }
    /** The download receiver registered while a document is fetched; unregistered on destroy. */
    var connectivityReceiver: BroadcastReceiver? = null
    /** Header height saved by the second peek layout pass, added to the first one's peek height. */
    var lastRequestCode: Int = 0
    var animationDone: Boolean = false
    var hasPendingAction: Boolean = false
    private var detailsView: CharityOrderDetailsView? = null
    private var tapToCollectTimer: TapToCollectTimer? = null

    fun getOrderTracker(): OrderTracker = orderTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCharityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomsheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        charityOrderVM.order.observe(this) { order ->
            if (order != null) getDialogContainer().apply { charityOrderVM.pickupDocumentUrl?.let(::setCharityPickupDocumentUrlAndShowLink) }.bind(order)
            // An open order can be collected from its pickup start (TapToCollectTimer enables the button); a collected one offers it no more.
            val open = order?.state == OrderState.RESERVED || order?.state == OrderState.ACTIVE
            binding.headerBinding.tapToCollectBtn.visibility = if (open) View.VISIBLE else View.GONE
            if (open && tapToCollectTimer == null) tapToCollectTimer = TapToCollectTimer(
                maxOf(0L, (DateFormatter.parseDate(order!!.pickupInterval?.intervalStart)?.time ?: 0L) - System.currentTimeMillis()), this, order
            ).also { it.start() }
        }
    }

    override fun onDestroy() {
        connectivityReceiver?.let { runCatching { unregisterReceiver(it) } }
        connectivityReceiver = null
        orderTracker.stop()
        tapToCollectTimer?.cancel()
        super.onDestroy()
    }

    fun isNetworkConnected(): Boolean = isNetworkConnected(this)

    /** The details view that fills the sheet's detail rows, made on first use. */
    fun getDialogContainer(): CharityOrderDetailsView =
        detailsView ?: CharityOrderDetailsView(this).also {
            it.binding = binding
            detailsView = it
        }

    fun animatePeekHeight(from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            duration = 250
            addUpdateListener { bottomsheetBehavior.peekHeight = it.animatedValue as Int }
        }.start()
    }

    /** Lowers the peek height by offset pixels, as the progress overlay fades away. */
    fun adjustBottomSheet(peekHeight: Int, offset: Int) {
        animatePeekHeight(peekHeight, peekHeight - offset)
    }

    fun collapseBottomSheet() {
        bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The loyalty card dialog after a collection: the card with the user's stamps, its reward, terms
     * link and expiry date (as the profile's card shows them), filled by LoyaltyDialogBinder.
     */
    fun showLoyaltyCardDialog() {
        val dialog = android.app.Dialog(this)
        val binding = app.order.ui2.LoyaltyDialogInflater(layoutInflater, null, false)
        val settings = charityOrderVM.authRepository.getUserSettings()
        app.order.ui2.LoyaltyDialogBinder(
            charityOrderVM.authRepository.getLoyaltyStamps(),
            settings.mobileUserLoyaltyCard?.voucherRewardAmount ?: com.app.tgtg.model.remote.payment.Price(),
            settings.loyaltyCardTermsUrl.orEmpty(),
            app.main.nav.DateFormatter.formatDate(settings.mobileUserLoyaltyCard?.expiryDate),
            app.quarario.LoyaltyListener(this),
            dialog::dismiss,
        ).invoke(binding)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    fun showAddNamePopup() = showNamePopup(null)

    fun showEditNamePopup() = showNamePopup(charityOrderVM.name)

    /** The entered name must have three characters; ActionHandler2 kind 3 checks and saves it. */
    private fun showNamePopup(current: String?) {
        val view = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(android.graphics.Color.WHITE); setPadding(48, 48, 48, 48) }
        view.addView(TextView(this).apply { setText(R.string.charity_collector_title); textSize = 18f; setTextColor(android.graphics.Color.BLACK) })
        val etName = Ref.ObjectRef<Any>().apply { element = EditText(this@CharityOrderActivity).apply { setText(current); setHint(R.string.charity_collector_hint) } }
        val tvError = Ref.ObjectRef<Any>().apply { element = TextView(this@CharityOrderActivity).apply { setText(R.string.charity_collector_error); setTextColor(0xFFB00020.toInt()); visibility = View.GONE } }
        val button = Button(this).apply { setText(android.R.string.ok) }
        view.addView(etName.element as View)
        view.addView(tvError.element as View)
        view.addView(button)
        val window = PopupWindow(view, -1, -2, true)
        val onOk = ActionHandler2(3, etName, window, tvError, this)
        button.setOnClickListener { onOk(it) }
        window.showAtLocation(binding.root, android.view.Gravity.CENTER, 0, 0)
    }

    fun onNameEntered() {
        charityOrderVM.saveName()
        charityOrderVM.collect()
    }

    /** A tap on the order id in the details copies it, the same as a long press on the header. */
    fun onOrderClicked(orderId: String) = copyOrderId(orderId)

    fun copyOrderId(orderId: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("orderId", orderId))
        binding.copiedTooltip.alpha = 1f
        binding.copiedTooltip.visibility = View.VISIBLE
    }

    fun showErrorDialog(title: Int, message: Int, button: Int, link: String?) {
        PopupBuilder(this).apply {
            setTitle(title)
            setMessage(message)
            setPrimaryButtonText(button)
            if (link != null) primaryCallback = { Navigator.openUrl(this@CharityOrderActivity, link) }
        }.show()
    }

    fun onCharityEnableNotificationsClick() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    /** Opens a downloaded charity document (its URL, kind and order) in the documents screen, which shows its first page. */
    fun openCharityDocument(file: File, url: String, type: ItemDisplayType, orderId: String) {
        loadingPopup.hide()
        startActivity(Intent(this, CharityDocumentsActivity::class.java)
            .putExtra("URL", url).putExtra("TYPE", type).putExtra("ORDER_ID", OrderId(orderId)))
    }
}
