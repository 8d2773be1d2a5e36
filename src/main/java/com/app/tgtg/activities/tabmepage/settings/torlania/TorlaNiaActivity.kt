package com.app.tgtg.activities.tabmepage.settings.torlania

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import app.account.edit.NavigationBackCallback
import base.BaseActivity
import com.app.tgtg.R
import app.torlania.TorlaNiaViewModel
import app.main.nav.isNetworkConnected
import app.main.nav.setStatusBarColor

// contiene la lógica de la actividad que muestra las recompensas especiales.
class TorlaNiaActivity : BaseActivity(4) {

    // Propiedad que obtiene el viewmodel especifico.
    val viewModel: TorlaNiaViewModel by viewModels()

    private val backPressedCallback = NavigationBackCallback(this, 5)

    // Se crea la actividad, se configura el color de la barra de estado, se configura navigationcallback
    //  se genera el contenido con compose.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setStatusBarColor(this, R.color.white, true)
        // This callback is added in onCreate, before setContent. The payment nav host's own
        // dispatcher is handled separately inside BackPressedCallbackScope.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        collectInsets()
        setContent {
            val navController = rememberNavController()
            val paymentNav = rememberPaymentNavController(activity = this)
            BackPressedCallbackScope(paymentNav.onBackPressedDispatcher) {
                // finish is passed as a lambda so the nav host can close the whole activity.
                SpecialRewardNavHost(navController, paymentNav, finish = {
                    finish()
                })
            }
        }
    }

    // se verifica conectividad a internet, si presente se busca las recompensas, sinoi se muestra  un mensaje de error.
    override fun onResume() {
        super.onResume()
        // Rewards are fetched again on every resume, so coming back from another screen or the
        // background refreshes them. When offline, only a short toast is shown and any rewards
        // already loaded stay as they are.
        if (this.isNetworkConnected()) {
            viewModel.fetchRewards()
        } else {
            Toast.makeText(
                this@TorlaNiaActivity,
                getString(R.string.internet_connection_msg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
