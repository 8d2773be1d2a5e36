/*
 * Shows the money-saved screen: a total card from stored preferences plus a horizontal, reversed
 * list of entries from the view model. `onCreate` binds the views into a ScreenBinding, registers
 * observers and a scroll listener, and only then creates the adapter and layout manager. The
 * observers and listener read those two lateinit fields, so the fields must exist before any
 * callback fires. On each scroll, the first visible position is passed to `updateMagicBagLabel`,
 * which picks the label text from that item's magic bag count.
 */
package com.app.tgtg.activities.tabprofile.impact.telvarex

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0_2
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import com.google.android.material.timepicker.a_2
import app.databinding.CardRowBinding
import app.databinding.ItemViewBinding2
import app.databinding.ScreenBinding
import kotlinx.coroutines.launch
import livedata.observeEvents
import app.ui2.LoadingPopup
import telvarex.TelvaRexAdapter
import telvarex.TelvaRexClickListener
import telvarex.TelvaRexDelegate
import telvarex.TelvaRexObserver
import telvarex.TelvaRexViewModel
import app.account.edit.NavigationBackCallback
import app.data.impact.AppPreferences
import pricing.formatMoney
import app.main.nav.setStatusBarColor

/**
 * Passed to its adapter as TelvaRexDelegate, so the list can drive updateMagicBagLabel.
 */
class TelvaRexActivity : BaseActivity(8), TelvaRexDelegate {

    /**
     * Lazy, so the popup is created on first access; the `showing` check in `onDestroy` also
     * creates it.
     */
    val loaderView by lazy {
        LoadingPopup(this)

    }

    val viewModel: TelvaRexViewModel by viewModels()
    val backPressCallback = NavigationBackCallback(this, 10)

    lateinit var binding: ScreenBinding
    /**
     * Assigned near the end of `onCreate`; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TelvaRexAdapter
    lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Bind the views of the inflated layout; a missing view is fatal
        val view = layoutInflater.inflate(R.layout.activity_money_saved, null, false)
        val cardRowView = a_2.r(view, R.id.card_row) ?: throw missingView(view, R.id.card_row)
        val totalCard = CardRowBinding.bind(cardRowView)
        val addSubscriptionButton = (a_2.r(view, R.id.add_subscription_button) as Button?)
            ?: throw missingView(view, R.id.add_subscription_button)
        val errorView = (a_2.r(view, R.id.error_view) as GenericErrorView?)
            ?: throw missingView(view, R.id.error_view)
        val magicBagLabel = (a_2.r(view, R.id.magic_bag_label) as TextView?)
            ?: throw missingView(view, R.id.magic_bag_label)
        val recyclerView = (a_2.r(view, R.id.recycler_view) as RecyclerView?)
            ?: throw missingView(view, R.id.recycler_view)
        val controlsView = a_2.r(view, R.id.controls) ?: throw missingView(view, R.id.controls)
        // The controls view goes through `bindLinearItem`, so its back icon and title come from
        // the same item binding used below for the close click and the title text.
        val telvaRexItem = ItemViewBinding2.bindLinearItem(controlsView)

        binding = ScreenBinding(
            view as ConstraintLayout, totalCard, addSubscriptionButton, errorView,
            magicBagLabel, recyclerView, telvaRexItem
        )
        setContentView(binding.root)
        setStatusBarColor(window, this, R.color.tgtgGrey4, true)
        onBackPressedDispatcher.addCallback(backPressCallback)

        // Replaces the adapter's whole list and redraws every row, then hands the same result on
        // to the observer object.
        viewModel.telvaRexResult.observeEvents(this) { months ->
            adapter.items = months.telvaRexList
            adapter.notifyDataSetChanged()
            TelvaRexObserver(this, 0)(months)
        }
        viewModel.loadingStateView.observe(this) {
            when (it) {
                true -> loaderView.show(this)
                else -> loaderView.hide()
            }
        }
        // Shows the error view over the current content without hiding the list or the add button.
        viewModel.errorState.observeEvents(this) { errors ->
            loaderView.hide()
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.showErrors(errors)
        }

        // region Click listeners
        binding.telvaRexItem.iconView.setOnClickListener {
            viewModel.backPressed()
            finish()
        }

        binding.addSubscriptionButton.setOnClickListener(TelvaRexClickListener(this, 1))

        // Fires on every scroll step, so the label follows whichever item is currently first
        // visible.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                layoutManager.findFirstVisibleItemPosition()
                    .also { updateMagicBagLabel(it) }
            }
        })

        // endregion

        // region Static data
        binding.telvaRexItem.labelView.text = getString(R.string.money_saved_title)
        binding.totalCard.titleView.text = getString(R.string.money_saved_title2)
        binding.totalCard.iconView.setImageResource(R.drawable.ic_card_pay)
        binding.totalCard.valueView.text = formatMoney(AppPreferences.impact.telvaRex, 1)
        // endregion

        adapter = TelvaRexAdapter(this)
        binding.recyclerView.setHasFixedSize(false)
        // The third argument reverses the layout, so position 0 is laid out at the end side of the
        // horizontal list.
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        binding.recyclerView.layoutManager = layoutManager
        b0_2().a(binding.recyclerView)
        binding.recyclerView.adapter = adapter

        // Raised before the fetch is launched, so loading is set before any result or error
        // arrives.
        viewModel.loadingState.value = true
        viewModel.viewModelScope.launch {
            viewModel.fetchTelvaRex()
        }

        viewModel.eventTrackingManager.trackScreenView(AnalyticsEvent.SCREEN_MONEY_SAVED)
        collectInsets()
    }

    override fun onDestroy() {
        super.onDestroy()

        when (loaderView.showing) {
            true -> loaderView.hide()
            else -> Unit
        }

        backPressCallback.remove()
    }

    /**
     * `findFirstVisibleItemPosition` returns -1 when no item is visible, so the guard skips the
     * lookup. For example, if position 2 has a `magicBagCount` of 0, the label asks the user to
     * add a container; any other count shows the swipe hint.
     */
    override fun updateMagicBagLabel(position: Int) {
        if (position >= 0)
            if (adapter.items[position].magicBagCount == 0) {
                binding.magicBagLabel.text = getString(R.string.money_saved_add_container)
            } else {
                binding.magicBagLabel.text = getString(R.string.money_saved_swipe_see_more)
            }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}
