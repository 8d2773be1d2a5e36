// Stands for the shrunk names of the RecyclerView members the bucket screen calls: k is
// RecyclerView.addOnScrollListener, R0 LinearLayoutManager.findLastVisibleItemPosition, Q0
// findFirstVisibleItemPosition.
package com.app.tgtg.activities.tabdiscover.browsebuckets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

fun LinearLayoutManager.R0(): Int = findLastVisibleItemPosition()

fun LinearLayoutManager.Q0(): Int = findFirstVisibleItemPosition()

/** Stands for LinearLayoutManager.findViewByPosition (shrunk name q). */
fun LinearLayoutManager.q(position: Int): android.view.View? = findViewByPosition(position)

/** Stands for LinearLayoutManager.setOrientation (shrunk name h1). */
fun LinearLayoutManager.h1(orientation: Int) = setOrientation(orientation)
