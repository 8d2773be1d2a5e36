// Stands for androidx.compose.animation.core.TweenSpec(durationMillis, delay, easing); a set bit in
// the mask keeps that parameter's default (2 delay, 4 easing FastOutSlowInEasing).
package A

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec

class s0_2(durationMillis: Int, delay: Int, easing: Easing?, mask: Int) :
    FiniteAnimationSpec<Any?> by TweenSpec(
        durationMillis,
        if (mask and 2 == 0) delay else 0,
        if (mask and 4 == 0 && easing != null) easing else FastOutSlowInEasing,
    )
