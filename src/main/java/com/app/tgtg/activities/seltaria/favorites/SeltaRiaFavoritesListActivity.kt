/*
 * Shows the user's favourites in a list screen that closes on back or when its close view is
 * tapped. onCreate binds the adapter, wires its tap callbacks and starts four collectors in the
 * activity's lifecycle scope, so they stop with the activity. onResume marks the view model as
 * loading and fetches the favourites bucket again, so the list reloads each time the screen comes
 * back to the foreground.
 */
package com.app.tgtg.activities.seltaria.favorites

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.badges.InjectableActivity
import com.app.tgtg.R
import app.ui2.LoadingPopup
import app.databinding.FragmentMyFavoritesListBinding
import app.seltaria.SeltaRiaAdapter
import app.seltaria.SeltaRiaFavoritesViewModel
import app.seltaria.FavoritesItemCallback
import app.seltaria.FavoritesItemsCollector
import app.seltaria.FavoritesBucketCollector
import app.seltaria.FetchFavoritesBucket
import app.seltaria.collectFavoritesItems
import app.seltaria.collectFavoritesBucket
import kotlinx.coroutines.launch
import app.main.nav.setStatusBarColor

class SeltaRiaFavoritesListActivity : InjectableActivity(4) {
    val adapter = SeltaRiaAdapter()
    lateinit var binding: FragmentMyFavoritesListBinding
    val viewModelLazy: Lazy<SeltaRiaFavoritesViewModel> = viewModels<SeltaRiaFavoritesViewModel>()
    /**
     * This delegates to viewModelLazy, so both names reach the same view model instance.
     */
    private val viewModel by viewModelLazy
    /**
     * The popup is built on first access rather than when the activity is created.
     */
    val composePopupLazy: Lazy<LoadingPopup> = lazy {
        LoadingPopup(this)
    }

    /**
     * The callback is enabled from the start, so back always finishes this screen instead of
     * running the default back behaviour.
     */
    private val backCallback = (object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMyFavoritesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setStatusBarColor(this, R.color.favorite_background_color, true)
        collectInsets()
        onBackPressedDispatcher.addCallback(backCallback)

        binding.thirdView.setOnClickListener {
            finish()
        }

        // A tap opens the item; a favourite tap removes the item from the list.
        adapter.apply {
            clickListener = FavoritesItemCallback(this@SeltaRiaFavoritesListActivity, 0)
            favoriteListener = FavoritesItemCallback(this@SeltaRiaFavoritesListActivity, 1)
        }
        binding.secondView.adapter = adapter

        // Loading shows the popup, items fill the list, the bucket names the toolbar and an error
        // closes the screen.
        lifecycleScope.launch {
            FavoritesItemsCollector(viewModel, this@SeltaRiaFavoritesListActivity).collect()
        }
        lifecycleScope.launch {
            collectFavoritesItems(viewModel, this@SeltaRiaFavoritesListActivity)
        }
        lifecycleScope.launch {
            collectFavoritesBucket(viewModel, this@SeltaRiaFavoritesListActivity)
        }
        lifecycleScope.launch {
            FavoritesBucketCollector(viewModel, this@SeltaRiaFavoritesListActivity).collect()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.apply {
            // Loading is set before the fetch is launched, so it is already true while the request
            // runs.
            mutableIsLoading.value = true
            // The fetch is launched in the view model's scope, so it keeps running through a
            // configuration change instead of being cancelled with the activity.
            viewModelScope.launch {
                FetchFavoritesBucket(this@apply).fetch()
            }
        }
    }

}
