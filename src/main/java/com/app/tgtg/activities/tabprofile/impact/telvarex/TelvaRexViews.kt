/*
 * Names the money saved screen's ScreenBinding children by their role. Each getter casts a generic
 * child slot on every read, so the binding must hold these exact types in these slots.
 * LoadingPopup.show anchors the popup on the activity window's decor view, the window's root view.
 */
package com.app.tgtg.activities.tabprofile.impact.telvarex

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardRowBinding
import app.databinding.ItemViewBinding2
import app.databinding.ScreenBinding
import app.ui2.LoadingPopup
import com.app.tgtg.customview.GenericErrorView

// The money saved screen's views in its ScreenBinding (type 2), by name.
val ScreenBinding.totalCard: CardRowBinding get() = firstChild as CardRowBinding
/**
 * A wrong type in any slot surfaces as ClassCastException only when that getter is read.
 */
val ScreenBinding.recyclerView: RecyclerView get() = secondChild as RecyclerView
val ScreenBinding.addSubscriptionButton: Button get() = thirdChild as Button
val ScreenBinding.errorView: GenericErrorView get() = fourthChild as GenericErrorView
val ScreenBinding.telvaRexItem: ItemViewBinding2 get() = fifthChild as ItemViewBinding2
val ScreenBinding.magicBagLabel: TextView get() = sixthChild as TextView

/** Shows the loader over the whole activity. */
fun LoadingPopup.show(activity: Activity) = showAt(activity.window.decorView)
