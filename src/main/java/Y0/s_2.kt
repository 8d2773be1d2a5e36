// Stands for androidx.constraintlayout.compose.ConstraintLayoutScope.
package Y0

typealias s_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
