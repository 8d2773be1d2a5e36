/*
 * Items reach the list through the view model's items flow, which is collected on the lifecycle
 * scope and submitted to the adapter in the RecyclerView secondChild. Navigation comes back
 * through the selectedItem LiveData. The title is read straight from the intent, and back and the
 * thirdChild click go through dispatch helpers built on this activity.
 */
package com.app.tgtg.activities.flashsales.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.backnav.BackActionCallback
import app.badges.InjectableActivity
import app.databinding.ScreenBinding
import app.main.nav.ImpressionHelper
import app.seltaria.SeltaRiaAdapter
import app.seltaria.list.SeltaRiaListViewModel
import com.adyen.checkout.ui.core.ClickDispatchListener
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import d5.DispatchingConsumer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The flash sales list of one filler type, opened with the FILLER_TYPE, DISPLAY_TYPE and TITLE
 * extras. A clicked item goes to the view model (DispatchingConsumer case 0); a selected item opens
 * the flash sale item screen.
 */
class FlashSalesListActivity : InjectableActivity(6) {
    lateinit var impressionHelper: ImpressionHelper
    lateinit var binding: ScreenBinding
    val viewModel: SeltaRiaListViewModel by viewModels()
    val adapter = SeltaRiaAdapter()
    private val backCallback = BackActionCallback(this, 8)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        collectInsets()
        onBackPressedDispatcher.addCallback(backCallback)
        binding.thirdChild.setOnClickListener(ClickDispatchListener(this, 4))
        adapter.clickListener = DispatchingConsumer(this, 0)
        (binding.secondChild as RecyclerView).adapter = adapter
        intent.getStringExtra("TITLE")?.let { (binding.sixthChild as TextView).text = it }
        lifecycleScope.launch {
            // A null means there is no list yet, so filterNotNull waits for the first real list
            // before anything is submitted. Only then is fifthChild hidden, and each later list
            // hides it again with no further effect.
            viewModel.items.filterNotNull().collect { list -> adapter.submitList(list); (binding.fifthChild as View).visibility = View.GONE }
        }
        viewModel.selectedItem.observe(this) { item ->
            if (item != null) {
                startActivity(Intent(this, SeltaRiaItemActivity::class.java))
            }
        }
    }
}
