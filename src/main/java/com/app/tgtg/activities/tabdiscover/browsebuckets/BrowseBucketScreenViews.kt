package com.app.tgtg.activities.tabdiscover.browsebuckets

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewBinding2
import app.databinding.ScreenBinding
import com.app.tgtg.customview.TGTGLoadingView
import com.google.android.material.appbar.AppBarLayout

// The browse bucket screen's views in its ScreenBinding (type 6, toolbar as ItemViewBinding2).
val ScreenBinding.appBarLayout: AppBarLayout get() = firstChild as AppBarLayout
val ScreenBinding.rvView: RecyclerView get() = secondChild as RecyclerView
val ScreenBinding.fifthView: TGTGLoadingView get() = fifthChild as TGTGLoadingView
val ScreenBinding.sixthView: ItemViewBinding2 get() = sixthChild as ItemViewBinding2

/** The toolbar's back button (its icon view, as the order list screen uses it). */
val ItemViewBinding2.ivToolbarBack: android.view.View get() = iconView

/** Lifts the app bar while the list is scrolled away from its top. */
fun bindAppBarToScroll(appBar: AppBarLayout, list: RecyclerView) {
    appBar.isLiftOnScroll = true
    appBar.setLiftOnScrollTargetView(list)
}
