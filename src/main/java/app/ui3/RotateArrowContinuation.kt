/*
 * Turns the arrow to 180 when expanded and to 0 when collapsed. It suspends until the animation
 * ends.
 */
package app.ui3

import androidx.compose.animation.core.Animatable as AnimatableValue
import androidx.compose.runtime.MutableState

suspend fun rotateArrow(animatable: AnimatableValue<Float, *>, expandedState: MutableState<Boolean>) {
    val target = if (expandedState.value) 180f else 0f
    animatable.animateTo(target)
}
