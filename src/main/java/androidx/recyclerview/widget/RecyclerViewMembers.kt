// Stands for the shrunk names of androidx.recyclerview.widget members the discover rows call:
// RecyclerView.j is addOnItemTouchListener, RecyclerView.k addOnScrollListener, LinearLayoutManager.h1
// setOrientation.
package androidx.recyclerview.widget

fun RecyclerView.j(listener: RecyclerView.OnItemTouchListener) = addOnItemTouchListener(listener)

fun LinearLayoutManager.h1(orientation: Int) {
    this.orientation = orientation
}

fun RecyclerView.k(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)
