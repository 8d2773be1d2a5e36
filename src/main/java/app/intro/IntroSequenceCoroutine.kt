/*
 * Runs the whole intro timeline as one suspend call that writes the states IntroScreen reads. It
 * takes about 200 + 1400 + 600 + 2000 ms before onFinished, and if the caller is cancelled first,
 * onFinished is not reached.
 */
package app.intro

import androidx.compose.animation.core.EaseOutCirc
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

// Grows the blob, then reveals the two layers one after another before leaving the screen.
internal suspend fun introSequenceCoroutine(
    onFinished: () -> Unit,
    iconSize: MutableState<Dp>,
    textVisible: MutableState<Boolean>,
    buttonVisible: MutableState<Boolean>
) {
    // Scales iconSizeDp by a factor going from 1 to 8 after a 200 ms delay; at factor 4 the blob
    // is 296dp.
    animate(initialValue = 1f, targetValue = 8f, initialVelocity = 0f, animationSpec = tween(durationMillis = 1400, easing = EaseOutCirc, delayMillis = 200))
    { value, _ ->
        iconSize.value = iconSizeDp * value
    }

    textVisible.value = true

    delay(600L)

    buttonVisible.value = true

    delay(2000L)

    onFinished.invoke()
}
