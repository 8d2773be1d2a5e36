// Stands for androidx.compose.animation's fadeIn (c) and fadeOut (d) with the given spec; a set
// bit 2 in the mask keeps the default initial/target alpha 0.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

object b_2 {
    @JvmStatic
    fun c(spec: Any?, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun d(spec: Any?, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)
}
