// Stands for AnimatedContentTransitionScope.slideIntoContainer / slideOutOfContainer (compose
// animation) with the slide direction as the compiled callers pass it (0 Left, 1 Right).
package transition

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import content.TransitionScope

/**
 * Turns an integer direction into a slide transition in the given scope. JvmStatic lets Java call
 * both functions on the class itself.
 */
object ComposeLambdaFactory {
    /**
     * Only 0 maps to Left; 1 and every other value map to Right.
     */
    private fun direction(value: Int): SlideDirection = if (value == 0) SlideDirection.Left else SlideDirection.Right

    /**
     * Slides incoming content in along the chosen direction, with spec setting its timing.
     */
    @JvmStatic
    fun enterTransition(scope: TransitionScope, direction: Int, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        scope.slideIntoContainer(direction(direction), spec)

    @JvmStatic
    fun exitTransition(scope: TransitionScope, direction: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        scope.slideOutOfContainer(direction(direction), spec)
}
