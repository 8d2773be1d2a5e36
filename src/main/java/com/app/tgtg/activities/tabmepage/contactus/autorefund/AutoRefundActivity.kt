/*
 * Screen that offers refund choices and reports the progress of a refund request. onCreate
 * inflates the layout and checks that six required children exist. It then builds the binding and
 * wires back handling, two button listeners and three LiveData observers on the view model.
 * startRefund marks the view model as loading before it launches submitRefund in the view model's
 * scope, so the isLoading observer can react before the request runs. The back callback is
 * registered in onCreate and removed in onDestroy.
 */
package com.app.tgtg.activities.tabmepage.contactus.autorefund

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import autorefund.RefundClickListener
import autorefund.RefundObserver
import autorefund.RefundViewModel
import app.backnav.BackActionCallback
import app.badges.DispatchFunction as ActivityInitializer
import app.badges.InjectableActivity
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.customview.LargeIconButton
import com.app.tgtg.model.remote.support.RefundType
import com.google.android.material.timepicker.a_2
import app.databinding.ScreenBinding
import kotlinx.coroutines.launch
import app.notifications.LiveDataObserverAdapter as ObserverAdapter
import app.ui2.LoadingPopup

class AutoRefundActivity : InjectableActivity(26) {
    /**
     * Assigned only when every required child is found; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding
    var refundState: LoadingPopup? = null
    /**
     * Created on first access and scoped to this activity, so it and the coroutines launched in
     * its scope outlive configuration changes.
     */
    val viewModel: RefundViewModel by viewModels()
    /**
     * The initializer runs only when value is first read, not when the activity is constructed.
     */
    val loadingDialog = lazy { ActivityInitializer(this, 27)() as t6.ActivityHolder }
    val backCallback: BackActionCallback = BackActionCallback(this, 27)

    fun startRefund(type: RefundType) {
        val value = viewModel
        // setValue must run on the main thread, and it runs before the launch so observers see the
        // loading state before submission starts.
        value.isLoading.setValue(true)
        value.viewModelScope.launch {
            value.submitRefund(type)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(2131558469, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = 2131362040
        val firstButton: LargeIconButton? = a_2.r<LargeIconButton>(view, 2131362040)
        if (firstButton != null) {
            id = 2131362045
            val secondButton: LargeIconButton? = a_2.r<LargeIconButton>(view, 2131362045)
            if (secondButton != null) {
                id = 2131362750
                val animationView: LottieAnimationView? = a_2.r<LottieAnimationView>(view, 2131362750)
                if (animationView != null) {
                    id = 2131363828
                    val firstText: TextView? = a_2.r<TextView>(view, 2131363828)
                    if (firstText != null) {
                        id = 2131363896
                        val secondText: TextView? = a_2.r<TextView>(view, 2131363896)
                        if (secondText != null) {
                            id = 2131363956
                            val thirdText: TextView? = a_2.r<TextView>(view, 2131363956)
                            if (thirdText != null) {
                                // Reached only when all six lookups returned non-null; any null
                                // lookup skips to the throw below.
                                binding = ScreenBinding(view as ConstraintLayout, firstButton, secondButton,
                                        animationView, firstText, secondText, thirdText, 4)
                                setContentView(binding.root)
                                onBackPressedDispatcher.addCallback(backCallback)
                                // Sends the on-screen back button through the dispatcher, so it is
                                // handled the same way as the system back gesture, including by
                                // backCallback.
                                view.findViewById<android.view.View>(com.app.tgtg.R.id.btn_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
                                (binding.thirdView as LargeIconButton).setOnClickListener(RefundClickListener(this, 0))
                                (binding.secondView as LargeIconButton).setOnClickListener(RefundClickListener(this, 1))
                                viewModel.isLoading.observe(this, ObserverAdapter(25, RefundObserver(this, 0)))
                                viewModel.refundStatus.observe(this, ObserverAdapter(25, RefundObserver(this, 1)))
                                viewModel.refundResult().observe(this, ObserverAdapter(25, RefundObserver(this, 2)))
                                collectInsets()
                                return
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first missing child. For example, if both buttons exist but the
        // animation view does not, id is 2131362750 when this line runs.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback added in onCreate.
        backCallback.remove()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
