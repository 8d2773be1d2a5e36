package com.app.tgtg.activities.tabmepage.settings.vouchers

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import app.account.edit.NavigationBackCallback
import base.BaseActivity
import com.app.tgtg.R
import app.main.nav.setStatusBarColor
import app.voucher.VoucherViewModel

// esta actividad gestiona los vouchers y se ve como se inicializa, configura e interactua con la ui usando compose
//  y otras funcionalidades como la navegacion y eventos de backpress
class VoucherActivity : BaseActivity(5) {

    // obtiene la instancia de viewmode especifico para ese activity, gestionando el ciclo de vidaeste mismo
    val viewModel: VoucherViewModel by viewModels()

    companion object {
        @JvmStatic
        fun viewModelOf(activity: VoucherActivity) = activity.viewModel

        @JvmStatic
        fun getViewModel(activity: VoucherActivity) = activity.viewModel
    }

    private val backPressedCallback = NavigationBackCallback(this, 6)

    // lo que hace es inicializar la activity, configurar el callback de navegacion, establecer el
    //  contenido con compose y actualizar elcolor de la barra de estado.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is registered before the compose content exists.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        setContent {
            val navController = rememberNavController()
            val paymentNav = rememberPaymentNavController(activity = this)
            BackPressedCallbackScope(paymentNav.onBackPressedDispatcher) {
                // The activity-scoped viewModel is passed in explicitly, so every destination in
                // the nav host works on the same VoucherViewModel instance.
                VoucherNavHost(
                    activity = this,
                    navController = navController,
                    paymentNav,
                    viewModel = viewModel,
                    finish = { finish() },
                )
            }

        }
        // The status bar color and setUpActivity run after setContent here. Keep this order in
        // mind when moving setup steps around.
        window.setStatusBarColor(this, R.color.white, true)
        collectInsets()
    }
}
