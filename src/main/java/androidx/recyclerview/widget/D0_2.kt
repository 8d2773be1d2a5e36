// Stands for androidx.recyclerview.widget.RecyclerView.State.
package androidx.recyclerview.widget

typealias D0_2 = RecyclerView.State
