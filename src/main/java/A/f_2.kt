// Stands for androidx.compose.animation.core.AnimationSpecKt: o is tween(durationMillis,
// delayMillis, easing); a set bit in the mask keeps that parameter's default (2 delay, 4 easing).
package A

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object f_2 {
    @JvmStatic
    fun o(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = tween(
        durationMillis,
        if (mask and 2 == 0) delayMillis else 0,
        if (mask and 4 == 0 && easing != null) easing else FastOutSlowInEasing,
    )
}
