/*
 * Shows the user's past orders as a paged list grouped by month, with a header card,
 * pull-to-refresh and an error view. onCreate binds the views, observes three LiveData streams
 * from OrderListViewModel, sets up the adapter, then calls resetList and loadOrders in that order.
 * The paging cursor (nextPageYear, nextPageMonth, hasMore, isLoading) lives in the view model:
 * resetList clears it and loadOrders reads it to choose between a full-screen loader and a loading
 * row at the end of the list. onLoadError undoes the UI side of a failed load.
 */
package com.app.tgtg.activities.tabprofile.impact.orderList

import app.analytics.AnalyticsEvent
import base.BaseActivity
import callbacks.ActivityCallback
import completion.ViewModelCompletionHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import app.databinding.CardRowBinding
import app.databinding.ScreenBinding
import databinding.ToolbarBinding
import app.account.edit.NavigationBackCallback
import app.notifications.LiveDataObserverAdapter
import orders.LoadOrdersLambda
import orders.MonthlyOrdersAdapter
import orders.OrderListCallback
import orders.OrderListResultHandler
import orders.OrderListView
import orders.OrderListViewModel
import app.data.impact.AppPreferences
import app.about.AdapterUpdateRunnable
import statusbar.TransparentStatus
import utils.LifecycleUtils
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.local.GenericErrors
import com.google.android.material.timepicker.a_2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.B_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

class OrderListActivity : BaseActivity(9), OrderListView {

    /**
     * Assigned only in onCreate once every required view is found, so any method reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding

    val viewModel: OrderListViewModel by viewModels()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches the STARTED state.
     */
    val activityResultLauncher = registerForActivityResult(
        ResultContract(), ActivityCallback(this, 14)
    )

    /**
     * Added to the back-press dispatcher in onCreate and removed again in onDestroy.
     */
    val onBackPressedCallback = NavigationBackCallback(this, 11)

    lateinit var layoutManager: OrderListLayoutManager
    lateinit var adapter: MonthlyOrdersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the screen's views; the id of the first missing one is reported below
        val view = layoutInflater.inflate(2131558447, null, false)
        // Holds the id of the view currently being looked up, so the exception at the end names
        // the first one that is absent. For example, if the first lookup succeeds and the second
        // returns null, the value is 2131362533 when the throw runs.
        var missingViewId = 2131361972
        val cardRowView = a_2.r(view, 2131361972)
        if (cardRowView != null) {
            val cardRow = CardRowBinding.bind(cardRowView)
            missingViewId = 2131362533
            val errorView = a_2.r(view, 2131362533) as GenericErrorView?
            if (errorView != null) {
                missingViewId = 2131362991
                val loadingView = a_2.r(view, 2131362991) as TGTGLoadingView?
                if (loadingView != null) {
                    missingViewId = 2131363397
                    val recyclerView = a_2.r(view, 2131363397) as RecyclerView?
                    if (recyclerView != null) {
                        missingViewId = 2131363613
                        val swipeRefreshLayout = a_2.r(view, 2131363613) as SwipeRefreshLayout?
                        if (swipeRefreshLayout != null) {
                            missingViewId = 2131363751
                            val toolbarView = a_2.r(view, 2131363751)
                            if (toolbarView != null) {
                                val toolbar = ToolbarBinding.bind(toolbarView)
                                // All six views were found, and this is the only branch that
                                // finishes onCreate without throwing.
                                binding = ScreenBinding(
                                    view as ConstraintLayout, cardRow, errorView, loadingView,
                                    recyclerView, swipeRefreshLayout, toolbar
                                )
                                setContentView(binding.root)
                                TransparentStatus.setStatusBarColor(window, this, R.color.background_default, true)
                                val backPressedDispatcher = onBackPressedDispatcher
                                val backPressedCallback = onBackPressedCallback
                                backPressedDispatcher.addCallback(backPressedCallback)

                                // All three observers are bound to this activity's lifecycle, so
                                // they stop receiving values once it is destroyed.
                                LifecycleUtils.observe(viewModel.monthlyOrdersLiveData, this, OrderListResultHandler(this, 0))
                                viewModel.loadingLiveData.observe(
                                    this, LiveDataObserverAdapter(3, OrderListResultHandler(this, 1) as (Any?) -> Any?)
                                )
                                LifecycleUtils.observe(viewModel.errorLiveData, this, OrderListResultHandler(this, 2))

                                // Listeners
                                binding.sixthView.iconView.setOnClickListener { finish() }
                                binding.fourthView.setOnRefreshListener(ActivityCallback(this, 3))

                                // Setup Layout and Adapter
                                this.layoutManager = OrderListLayoutManager()
                                binding.secondView.layoutManager = layoutManager
                                binding.secondView.k(B_2(this, 9))

                                // Setup Views
                                binding.sixthView.labelView.text = getString(R.string.screen_my_orders_title)

                                // The header title depends on the user's showManufacturerItems
                                // setting, read once when the screen is created.
                                viewModel.userRepository.getSettings().showManufacturerItems
                                    .let {
                                        binding.firstView.titleView.text = getString(
                                            if (it) R.string.generic_meals
                                            else R.string.my_orders_meals_saved
                                        )
                                    }

                                binding.firstView.iconView.setImageResource(R.drawable.ic_bag_shown)
                                // The count is read from AppPreferences and turned into text, so
                                // it reflects the stored stats at creation time, not later loads.
                                AppPreferences.getUserStats().magicBagCount.toString()
                                    .let { binding.firstView.valueView.text = it }

                                // The adapter starts empty and must be assigned before resetList
                                // runs, because resetList dereferences adapter.items with !!.
                                adapter = MonthlyOrdersAdapter(this, arrayListOf(), OrderListCallback(this, 0))
                                binding.secondView.setHasFixedSize(true)
                                binding.secondView.adapter = adapter

                                // Loading
                                resetList()
                                // resetList has just set nextPageMonth to null, so this first call
                                // posts the full-screen loading state instead of adding a loading
                                // row.
                                loadOrders()

                                // Send event
                                this.viewModel.eventTrackingManager.trackScreenView(AnalyticsEvent.SCREEN_ORDER_LIST)
                                collectInsets()
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        // Detaches the back-press callback that onCreate added.
        onBackPressedCallback.remove()
    }

    fun hideLoading() {
        binding.fifthView.visibility = View.GONE
    }

    fun loadOrders() {
        // Set before any work starts; only resetList sets it back to false.
        viewModel.isLoading = true
        // A loading row is added only when a later page is being fetched (nextPageMonth set), and
        // the hasLoadingItem flag stops repeated calls from adding a second row. The adapter
        // update is posted to the main looper, so it runs as a later main-thread message.
        if (viewModel.nextPageMonth != null && !adapter.hasLoadingItem) {
            // Set state
            adapter.hasLoadingItem = true
            // Update UI
            Handler(Looper.getMainLooper()).post(
                AdapterUpdateRunnable(
                    adapter, 12
                )
            )
        }
        try {
            // A null nextPageMonth means the first page is loading, so the screen-level loading
            // value is posted instead of a row.
            if (viewModel.nextPageMonth == null) {
                viewModel.loadingLiveData.postValue(true)
            }
            // Runs in viewModelScope, so the job is cancelled when the view model is cleared, and
            // the completion handler runs whether the job finishes, fails or is cancelled.
            viewModel.viewModelScope.launch { LoadOrdersLambda(viewModel)() }
                .invokeOnCompletion(ViewModelCompletionHandler(viewModel, 14))
        } catch (e: Throwable) {
            onLoadError()
        }
    }

    fun onLoadError() {
        // Stops the pull-to-refresh spinner and drops the trailing loading row so a new load can
        // add it again.
        binding.fourthView.isRefreshing = false
        adapter.removeLoadingItem()
    }

    fun resetList() {
        binding.secondView.i0(0)
        // Throws if the adapter's item list is null.
        adapter.items!!.clear()
        adapter.notifyDataSetChanged()
        // Clearing the cursor makes the next loadOrders start again from the first page.
        viewModel.nextPageYear = null
        viewModel.nextPageMonth = null
        viewModel.hasMore = false
        viewModel.isLoading = false
    }

    /**
     * Hides the loader and the list and shows the error view in their place with the given errors.
     */
    fun showError(errors: GenericErrors) {
        hideLoading()
        binding.secondView.visibility = View.GONE
        binding.thirdView.visibility = View.VISIBLE
        binding.thirdView.showErrors(errors)
    }


    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
