/*
 * Gives the order list screen typed access to the six children of its ScreenBinding. Each getter
 * casts a generic child slot to the type this screen expects, so a binding built for another
 * screen throws ClassCastException on first access. The file also defines a one-column vertical
 * staggered grid layout manager and two RecyclerView extensions that forward to
 * addOnScrollListener and scrollToPosition.
 */
package com.app.tgtg.activities.tabprofile.impact.orderList

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.CardRowBinding
import app.databinding.ItemViewBinding2
import app.databinding.ScreenBinding
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.TGTGLoadingView

// The order list's views in its ScreenBinding (type 3).
val ScreenBinding.firstView: CardRowBinding get() = firstChild as CardRowBinding
/**
 * Each getter casts again on every read; nothing is cached.
 */
val ScreenBinding.secondView: RecyclerView get() = secondChild as RecyclerView
val ScreenBinding.thirdView: GenericErrorView get() = thirdChild as GenericErrorView
val ScreenBinding.fourthView: SwipeRefreshLayout get() = fourthChild as SwipeRefreshLayout
val ScreenBinding.fifthView: TGTGLoadingView get() = fifthChild as TGTGLoadingView
val ScreenBinding.sixthView: ItemViewBinding2 get() = sixthChild as ItemViewBinding2

/** The month groups, one column from the top. */
class OrderListLayoutManager : StaggeredGridLayoutManager(1, VERTICAL)

/** RecyclerView.addOnScrollListener. */
fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** RecyclerView.scrollToPosition. */
fun RecyclerView.i0(position: Int) = scrollToPosition(position)
