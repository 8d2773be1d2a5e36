// Stands for androidx.navigation.Navigator.
package e2

typealias T_2 = androidx.navigation.Navigator<*>
