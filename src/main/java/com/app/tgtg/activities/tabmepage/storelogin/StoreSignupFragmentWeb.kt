/*
 * shows store signup inside a web view: creation inflates the layout, wraps it in a binding, and
 * only then wires the view model, because the launched settings load, both live data observers and
 * the javascript bridge named "Android" all use that binding's web view. Observers are tied to the
 * view lifecycle, so they stop when the view is destroyed, while the settings coroutine lives in
 * the view model's scope.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.payment.cards.PaymentAction as FragmentJsCallback
import com.app.tgtg.R
import com.app.tgtg.customview.WebView
import com.google.android.material.timepicker.a_2
import app.databinding.RootSwitchBinding
import kotlinx.coroutines.launch
import livedata.observeAnyNonNullEvent
import storeonboarding.BannerMode
import app.storelogin.OnboardingSettingsCoroutine
import app.storelogin.StoreLoginBaseFragment
import app.storelogin.StoreSignupCallback

// un fragmento que muestra un registro vìa web al usuario, cargando recursos
// webview y registrando eventos analiticos.
class StoreSignupFragmentWeb : StoreLoginBaseFragment(R.layout.fragment_store_signup_web) {
    var binding4: RootSwitchBinding? = null

    // se infla la vista, se inicializa el binding y se prepara el webview con sus observadores
    // y la interfaz javascript para el registro de tiendas.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_store_signup_web, container, false)
        // if the id is not found in the inflated layout, the error names the missing resource.
        val webView = a_2.r(rootView, R.id.webView) as WebView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.webView)}")

        binding4 = RootSwitchBinding(
            1,
            rootView as ConstraintLayout,
            webView
        )

        val onboardingViewModel = viewModel
        // this runs on every view creation, so recreating the view starts another settings load.
        onboardingViewModel.viewModelScope.launch(block = OnboardingSettingsCoroutine(onboardingViewModel, null))
        (binding4!!.payload as WebView).setActivity(activity)
        // callbacks 0 and 1 tell apart the settings and store url events.
        viewModel.onboardingSettingsLiveData.observeAnyNonNullEvent(viewLifecycleOwner, StoreSignupCallback(this, 0))
        viewModel.myStoreUrlLiveData.observeAnyNonNullEvent(viewLifecycleOwner, StoreSignupCallback(this, 1))
        (binding4!!.payload as WebView).addJavascriptInterface(BannerMode(requireActivity(), FragmentJsCallback(this, 2)), "Android")
        viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_STORE_SIGNUP)
        // the binding was built with switchIndex 1, so the first branch is taken; both branches
        // return the container.
        return when (binding4!!.switchIndex) {
            1 -> binding4!!.container
            else -> binding4!!.container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
