// Stands for the shrunk names of androidx.recyclerview.widget.RecyclerView.LayoutManager members:
// v is getChildCount, D getItemCount, e canScrollVertically, u getChildAt.
package androidx.recyclerview.widget

import android.view.View

fun RecyclerView.LayoutManager.v(): Int = childCount

fun RecyclerView.LayoutManager.D(): Int = itemCount

fun RecyclerView.LayoutManager.e(): Boolean = canScrollVertically()

fun RecyclerView.LayoutManager.u(index: Int): View? = getChildAt(index)

// h0 is onRestoreInstanceState.
fun RecyclerView.LayoutManager.h0(state: android.os.Parcelable?) = onRestoreInstanceState(state)
