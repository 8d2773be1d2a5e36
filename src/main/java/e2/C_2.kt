// Stands for androidx.navigation.NavGraphBuilder.
package e2

typealias C_2 = androidx.navigation.NavGraphBuilder
