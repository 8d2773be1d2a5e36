package com.app.tgtg.activities.storeview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.badges.InjectableActivity
import app.databinding.ActivityStoreViewBinding
import app.ui2.LoadingPopup
import app.zenmelix.ModuleAdapter
import app.zenmelix.StoreViewHandler
import app.zenmelix.StoreViewModel
import app.zenmelix.launchInsets
import app.zenmelix.loadStore
import kotlinx.coroutines.launch

/**
 * Store page: header with logo, name and distance, then a list of modules (address, flash deals,
 * past items, store info, contact) built by StoreViewHandler kind 0 once the store is loaded. The
 * view model reads the "store_id", "store", "displayType" and "fillerType" extras.
 */
class StoreViewActivity : InjectableActivity(23) {
    val viewModel: StoreViewModel by viewModels()
    lateinit var binding: ActivityStoreViewBinding
    var loadingPopup: LoadingPopup? = null
    var loading: Boolean = false
    var modules: List<Any> = emptyList()
    var adapter: ModuleAdapter? = null
    /** Extra module shown before the contact module, if any. */
    var storeInfoView: Any? = null

    fun viewModel(): StoreViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoreViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch { launchInsets() }
        binding.ibBack.setOnClickListener { StoreViewHandler(this, 3)(it) }
        binding.ibBackContainer.setOnClickListener { StoreViewHandler(this, 4)(it) }
        if (viewModel.storeInfo.value == null) {
            loading = true
            loadingPopup = LoadingPopup(this).also { it.showAt(binding.root) }
            lifecycleScope.launch { viewModel.loadStore() }
        }
        viewModel.storeInfo.observe(this) { StoreViewHandler(this, 0)(it) }
        viewModel.noLocation.observe(this) { StoreViewHandler(this, 2)(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }
}
