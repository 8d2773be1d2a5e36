// Stands for androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.
package androidx.constraintlayout.widget

typealias d_2 = ConstraintLayout.LayoutParams
