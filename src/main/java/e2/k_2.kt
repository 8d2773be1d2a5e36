// Stands for androidx.navigation.NavBackStackEntry.
package e2

typealias k_2 = androidx.navigation.NavBackStackEntry
