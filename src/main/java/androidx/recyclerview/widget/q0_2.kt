// Stands for androidx.recyclerview.widget.RecyclerView.LayoutParams.
package androidx.recyclerview.widget

typealias q0_2 = RecyclerView.LayoutParams
