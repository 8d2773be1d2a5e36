// Stands for androidx.compose.animation.AnimatedVisibilityScope, the receiver of
// AnimatedVisibility's content.
package z

typealias K_2 = androidx.compose.animation.AnimatedVisibilityScope
