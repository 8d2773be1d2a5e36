package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.account.edit.NavigationBackCallback
import app.databinding.PickerRowBinding
import app.databinding.RootSwitchBinding
import base.BaseActivity
import com.app.tgtg.R

/**
 * Hosts the store login graph (intro, recommend a store, store signup web), opened for a result under
 * request code 710 with the GO_TO_RECOMMEND_STORE or GO_TO_STORE_SIGNUP_WEB flag. The fragments
 * take the toolbar from binding's payload.
 */
class StoreLoginActivity : BaseActivity(6) {
    var binding: RootSwitchBinding? = null
    private val backPressedCallback = NavigationBackCallback(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_store_login, null) as ViewGroup
        binding = RootSwitchBinding(1, root, PickerRowBinding.bind(root.findViewById(R.id.store_login_toolbar)))
        setContentView(root)
        collectInsets()
        onBackPressedDispatcher.addCallback(backPressedCallback)
        val navController = (supportFragmentManager.findFragmentById(R.id.store_login_nav_host) as NavHostFragment).navController
        // The graph starts at the intro, or at the recommend form or the web signup when asked for it.
        navController.graph = navController.navInflater.inflate(R.navigation.store_login).apply {
            if (intent.getBooleanExtra("GO_TO_RECOMMEND_STORE", false)) setStartDestination(R.id.recommendStoreFragment)
            if (intent.getBooleanExtra("GO_TO_STORE_SIGNUP_WEB", false)) setStartDestination(R.id.storeSignupFragmentWeb)
        }
    }
}
