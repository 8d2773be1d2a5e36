// Stands for androidx.navigation.NavDeepLinkDslBuilder.
package e2

typealias x_2 = androidx.navigation.NavDeepLinkDslBuilder
