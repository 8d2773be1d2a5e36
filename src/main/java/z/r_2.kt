// Stands for androidx.compose.animation.AnimatedContentScope.
package z

typealias r_2 = androidx.compose.animation.AnimatedContentScope
