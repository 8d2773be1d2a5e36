// Stands for androidx.navigation.NavHostController.
package e2

typealias E_2 = androidx.navigation.NavHostController
