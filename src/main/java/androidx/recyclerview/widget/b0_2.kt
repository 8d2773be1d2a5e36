// Stands for androidx.recyclerview.widget.LinearSnapHelper; a is its attachToRecyclerView.
package androidx.recyclerview.widget

open class b0_2 : LinearSnapHelper() {
    fun a(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
