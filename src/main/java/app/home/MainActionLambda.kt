/*
 * Runs one of nine behaviours picked by kind: opening an order from the active-order banner (0,
 * 1), expanding a hidden-stores list (2), recording a star rating (3, 4), passing two reward
 * routes to a navigation graph builder (5), emitting reward rows or a placeholder (6), building
 * scroll range info from a map (7), and emitting server rows (any other kind). Every branch
 * returns Unit except kind 7, which returns a ScrollRangeInfo.
 */
package app.home

import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IndexedListMapper
import app.rewards.RewardItemContent
import app.rewards.RewardListPlaceholder
import app.torlania.TorlaNiaViewModel
import app.ui.components.ScrollRangeInfo
import b0.b_2
import app.databinding.HiddenStoresBinding
import app.payment.ScreenLambda
import app.serverselection.NullResultLambda
import app.serverselection.ServerSelectionFragment
import app.obnedor.mainpopup.ActiveOrderBannerPopup
import app.ui.cityguide.ItemGroupAdapter
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.browse.ui.MapMultipleStoreItemView
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.order.Order
import com.google.android.material.timepicker.a_2
import lazydsl.LazyListHelpers
import lazylist.LazyListItems
import lazylist.items
import mapstores.MultiStoreClickHandler
import rating.OrderRatingCard
import rewardscreens.UsedRewardsScreenLambda
import serverlist.ServerRowContent

/**
 * Shared callback whose behaviour is selected by [kind]; the captured values
 * [target], [extra] and [data] are interpreted per kind.
 */
class MainActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val data: Any?
) : Function1<Any?, Any?> {

    /**
     * Takes the order, rating state and extra in the rating-style order and forwards them; kind is
     * still chosen by the caller.
     */
    constructor(data: Order?, target: MutableState<Int>, extra: Any?, kind: Int) : this(kind, target, extra, data)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts the captured values and arg to the types it expects, so pairing a kind
        // with values of other types throws at the cast.
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val popup = extra as ActiveOrderBannerPopup
                val order = data as Order
                // The overlay is hidden before navigating. More than one order in the popup opens
                // the order list, and a single order navigates by invitation id when it has one
                // and by order id otherwise; for example, two orders open the list.
                activity.hideOverlay()
                if (popup.orders.size > 1) {
                    activity.navigator.openOrderList()
                } else if (order.invitationId != null) {
                    activity.navigator.navigateToOrder(
                        invitationId = order.invitationId,
                        orderType = order.orderType
                    )
                } else {
                    activity.navigator.navigateToOrder(orderId = order.orderId, orderType = order.orderType)
                }
                return Unit
            }
            1 -> {
                val activity = target as MainActivity
                val listOrders = extra as List<Order>
                val order = data as Order
                activity.hideOverlay()
                // With one order or none, navigation uses the ids of the list's first entry, so
                // the list must not be empty here; the invitation check itself reads the captured
                // order.
                if (listOrders.size > 1) {
                    activity.navigator.openOrderList()
                } else if (order.invitationId != null) {
                    activity.navigator.navigateToOrder(
                        invitationId = listOrders[0].invitationId,
                        orderType = listOrders[0].orderType
                    )
                } else {
                    activity.navigator.navigateToOrder(
                        orderId = listOrders[0].orderId,
                        orderType = listOrders[0].orderType
                    )
                }
                return Unit
            }
            2 -> {
                val binding = target as HiddenStoresBinding
                val view = extra as MapMultipleStoreItemView
                val multiStore = data as List<Any?>
                (binding.expandedLayout as ConstraintLayout).visibility = View.VISIBLE
                (binding.collapsedLayout as LinearLayout).visibility = View.GONE
                binding.expandButton.visibility = View.GONE
                // A new adapter and a vertical layout manager are attached on each invocation.
                val adapter = ItemGroupAdapter()
                val recyclerView = binding.storesRecyclerView as RecyclerView
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                // Clearing and then adding replaces the adapter's contents, and
                // notifyDataSetChanged makes the list redraw all rows.
                adapter.items.clear()
                adapter.items.addAll(multiStore)
                adapter.notifyDataSetChanged()
                // Both handlers wrap the same item view and differ only by their int selector.
                adapter.onItemClick = MultiStoreClickHandler(view, 0)
                adapter.onItemAction = MultiStoreClickHandler(view, 1)
                return Unit
            }
            3 -> {
                val order = data as Order?
                val rating = target as MutableState<Int>
                val submitRating = extra as (Int) -> Unit
                val stars = arg as Int
                // A rating is only accepted once per order
                if (order != null && !order.isRated) {
                    rating.value = stars
                    submitRating(stars)
                    // Marking the order rated after submitting makes later taps fail the check
                    // above.
                    order.isRated = true
                }
                return Unit
            }
            4 -> {
                val order = data as Order
                val rating = target as MutableState<Int>
                val ratingCard = extra as OrderRatingCard
                val stars = arg as Int
                // Unlike kind 3, this branch leaves isRated as it is and hands the stars to the
                // card's submitRating.
                if (!order.isRated) {
                    rating.value = stars
                    ratingCard.submitRating(stars)
                }
                return Unit
            }
            5 -> {
                val activity = target as TorlaNiaActivity
                val navController = extra as NavHostController
                val rewardSelected = data as MutableState<*>
                val navGraph = arg as NavGraphBuilder
                // Both screen lambdas capture the same rewardSelected state, so a choice made on
                // one screen is visible to the other.
                val listScreen = ScreenLambda(3, activity, navController, rewardSelected)
                // The route strings here and below are the names the nav controller uses to reach
                // these screens.
                a_2.l(navGraph, "screen_list", null, b_2(true, -1992164827, listScreen), 126)
                val usedScreen = UsedRewardsScreenLambda(2, activity, rewardSelected)
                a_2.l(
                    navGraph,
                    "screen_used_and_expired_list",
                    null,
                    b_2(true, 2015608540, usedScreen),
                    126
                )
                return Unit
            }
            6 -> {
                val rewards = target as List<SpecialReward>?
                val viewModel = extra as TorlaNiaViewModel
                val onRewardSelected = data as (SpecialReward) -> Unit
                val scope = arg as LazyListScope
                // A null list shows the single placeholder, while an empty list adds zero rows and
                // no placeholder.
                if (rewards != null) {
                    val size = rewards.size
                    val itemContent = RewardItemContent(rewards, viewModel, onRewardSelected)
                    LazyListHelpers.items(scope, size, b_2(true, -927730531, itemContent))
                } else {
                    LazyListHelpers.item(scope, RewardListPlaceholder.INSTANCE)
                }
                return Unit
            }
            7 -> {
                val minHeightKey = target as String
                val maxHeightKey = extra as String
                val scrollValueKey = data as String
                val values = arg as Map<*, *>
                // The three keys name map entries; for example, min 0, max 300 and scroll 120 give
                // ScrollRangeInfo(120, 0..300). A missing key makes its cast to Int throw.
                val range = IntRange(values[minHeightKey] as Int, values[maxHeightKey] as Int)
                return ScrollRangeInfo(values[scrollValueKey] as Int, range)
            }
            else -> {
                val servers = target as List<*>?
                val server = extra as Server?
                val fragment = data as ServerSelectionFragment
                val scope = arg as LazyListScope
                // A null server list adds no rows; otherwise one row is emitted per server, each
                // given the selected server and the whole list.
                if (servers != null) {
                    val keyMapper = NullResultLambda.NULL_LAMBDA
                    val size = servers.size
                    val contentType = IndexedListMapper(13, servers, keyMapper)
                    val rowContent = ServerRowContent(1, server, fragment, servers)
                    val itemContent = b_2(true, -632812321, rowContent)
                    (scope as LazyListItems).items(size, null, contentType, itemContent)
                }
                return Unit
            }
        }
    }
}
