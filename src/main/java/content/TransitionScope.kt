// Stands for androidx.compose.animation.AnimatedContentTransitionScope, the receiver of a
// navigation destination's enter and exit transitions.
package content

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
