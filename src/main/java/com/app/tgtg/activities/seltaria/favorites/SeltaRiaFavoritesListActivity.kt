package com.app.tgtg.activities.seltaria.favorites

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.badges.InjectableActivity
import com.app.tgtg.R
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import app.ui2.LoadingPopup
import app.databinding.ScreenBinding
import app.seltaria.SeltaRiaAdapter
import app.seltaria.SeltaRiaFavoritesViewModel
import kotlinx.coroutines.launch
import app.main.nav.setStatusBarColor

class SeltaRiaFavoritesListActivity : InjectableActivity(4) {
    val adapter = SeltaRiaAdapter()
    lateinit var binding: ScreenBinding
    private val viewModel by viewModels<SeltaRiaFavoritesViewModel>()
    private val loadingPopup by lazy {
        LoadingPopup(this)
    }

    private val backCallback = (object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setStatusBarColor(this, R.color.favorite_background_color, true)
        collectInsets()
        onBackPressedDispatcher.addCallback(backCallback)

        loadingPopup.showAt(binding.root)

        binding.thirdView.setOnClickListener {
            finish()
        }

        adapter.apply {
            onClickListener = { item ->
                viewModel.selectedItem.postValue(item)
            }
            onFavoriteListener = { item ->
                viewModel.selectedItem.postValue(item)
            }
        }
        binding.secondView.adapter = adapter

        viewModel.apply {
            lifecycleScope.launch {
                isLoading.observe(this@SeltaRiaFavoritesListActivity) { isLoading ->
                    if (isLoading == false) {
                        loadingPopup.dismiss()
                    }
                }
            }

            lifecycleScope.launch {
                items.collect { list ->
                    adapter.submitList(list)
                }
            }

            lifecycleScope.launch {
                bucket.collect { bucket ->
                    adapter.setBucket(bucket)
                }
            }

            lifecycleScope.launch {
                selectedItem.observe(this@SeltaRiaFavoritesListActivity) { item ->
                    if (item != null) {
                        startActivity(
                            Intent(this@SeltaRiaFavoritesListActivity, SeltaRiaItemActivity::class.java)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.apply {
            isLoading.value = true
            viewModelScope.launch {
                fetchBucket()
            }
        }
    }

}
