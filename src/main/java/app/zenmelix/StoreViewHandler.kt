/*
 * Runs one callback for the store view activity, chosen by the kind code fixed at construction,
 * and casts the argument to the type that kind expects. Kind 0 builds the module list, adapter and
 * header from loaded store info. Kind 1 may show a not-found toast and then leaves the screen.
 * Kind 2 sets the distance view's visibility from a flag. Kind 3 ends loading and goes back, and
 * any other kind clicks the back button. A null store info or a null flag makes kinds 0 and 1 do
 * nothing.
 */
package app.zenmelix

import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discover2.StoreAddressView
import app.discover2.StoreContactView
import app.discover2.StoreItemsView
import app.discover2.StoreItemsView2
import app.main.nav.MainActivityNavigator
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import com.app.tgtg.R
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState
import extensions.applyVisibility
import extensions.isNotEmpty
import app.format.PriceFormatter

class StoreViewHandler(private val activity: StoreViewActivity, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val CallerName = p as StoreInformation?
                CallerName?.let { storeInfo ->
                    activity.loadingPopup?.hide()
                    activity.loading = false
                    val layoutManager = LinearLayoutManager(activity).apply {
                        orientation = RecyclerView.VERTICAL
                    }

                    // Modules are added in a fixed order: address, flash deals, past items, the
                    // optional store info view, then contact.
                    val modules = ArrayList<Any>()

                    modules.add(StoreAddressView(activity))

                    // Flash deals are SeltaRiaItems that are AVAILABLE or FEW_LEFT. For example,
                    // two SeltaRiaItems, one AVAILABLE and one in another state, plus one other
                    // item give one flash deal and one past item, so both item modules are added.
                    val flashDeals = storeInfo.items
                        ?.filterIsInstance<SeltaRiaItem>()
                        ?.filter {
                            it.itemState == ItemState.AVAILABLE || it.itemState == ItemState.FEW_LEFT
                        }

                    if (isNotEmpty(flashDeals)) {
                        modules.add(StoreItemsView(activity))
                    }

                    val pastItems = storeInfo.items
                        ?.filterNot { it is SeltaRiaItem }

                    if (isNotEmpty(pastItems)) {
                        // Each past item gets a back-reference to this store before the list is
                        // copied into the module.
                        pastItems!!.forEach { it.store = storeInfo }

                        modules.add(
                            StoreItemsView2(
                                activity,
                                ArrayList<BasicItem>(pastItems),
                                activity.viewModel().savedStateHandle.get<String>("displayType"),
                                activity.viewModel().savedStateHandle.get<String>("fillerType"),
                            )
                        )
                    }

                    activity.storeInfoView?.let {
                        modules.add(it)
                    }

                    modules.add(StoreContactView(activity))
                    activity.modules = modules

                    val adapter = ModuleAdapter(storeInfo)
                    activity.adapter = adapter
                    // The adapter's module collection is cleared and refilled from the activity's
                    // list, so the adapter holds exactly the modules built above.
                    val modulesCopy = activity.modules
                    val collection = adapter.modules
                    collection.clear()
                    collection.addAll(modulesCopy)
                    val contentBinding = activity.binding

                    contentBinding.rvItemList.apply {
                        this.layoutManager = layoutManager
                        this.adapter = adapter
                    }

                    loadImageDefault(
                        storeInfo.logoPicture.currentUrl,
                        contentBinding.ivStoreLogo
                    )
                    with(contentBinding) {
                        tvStoreNameAndBranch.text = storeInfo.storeNameAndBranch
                        tvStoreName.text = storeInfo.storeName
                        // The branch view is hidden when the branch is null or empty, and
                        // otherwise shown with the branch text.
                        if (storeInfo.branch.isNullOrEmpty()) {
                            tvBranch.isGone = true
                        } else {
                            tvBranch.text = storeInfo.branch
                            tvBranch.isVisible = true
                        }
                        val distanceText = PriceFormatter.formatDistance(storeInfo.distance)
                        distance.text = distanceText
                        tvBranch.text = storeInfo.branch
                    }
                }
            }

            1 -> {
                // A null flag does nothing. False shows a short toast (duration 0) before leaving,
                // while true leaves without it.
                val firstCaller = p as Boolean?
                firstCaller?.let {
                    val dismiss = it
                    // Nothing runs once the activity is finishing or destroyed, so no toast or
                    // navigation starts on a dead screen.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (!dismiss) {
                            Toast.makeText(
                                activity,
                                activity.getString(
                                    R.string.grid_store_not_found
                                ), 0
                            ).show()
                        }
                        // As the task's root there is no screen beneath to return to, so the main
                        // screen is opened instead of just finishing.
                        if (activity.isTaskRoot) {
                            MainActivityNavigator(activity).apply {
                                fromWidget = false
                            }.navigate()
                        } else {
                            activity.finish()
                        }
                    }
                }
            }

            2 -> {
                // The cast is non-null, so a null argument throws here; the inverse of the flag is
                // what reaches applyVisibility.
                val thenBlock = p as Boolean
                val contentBinding = activity.binding
                contentBinding.distance.applyVisibility(!thenBlock)
            }

            3 -> {
                p as View
                // The view argument is only cast; the loading popup and flag are cleared before
                // the back press is dispatched.
                activity.loadingPopup?.hide()
                activity.loading = false
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // This delegates to whatever click handling the back button already has.
                p as View
                val contentBinding = activity.binding
                contentBinding.ibBack.performClick()
            }
        }
    }
}
