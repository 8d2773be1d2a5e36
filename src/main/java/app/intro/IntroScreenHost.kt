/*
 * Hosts the intro screen, where three remembered states drive what is drawn and a single coroutine
 * launched on first composition changes them in order. The blob image's height reads iconSize, so
 * it grows while the coroutine animates that value. The two boolean flags gate nested
 * AnimatedVisibility blocks around the charity bag. When the sequence ends, the caller's
 * goToMainScreen runs.
 */
package app.intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.ThemeColors
import com.app.tgtg.R

/**
 * Starting blob height. The sequence multiplies it by a factor from 1 to 8, so the image grows
 * from 74dp to 592dp.
 */
val iconSizeDp = 74.dp


@Composable
fun IntroScreen(
    modifier: Modifier = Modifier,
    goToMainScreen: () -> Unit
) {

    val iconSize = remember { mutableStateOf(iconSizeDp) }
    val textVisible = remember { mutableStateOf(false) }
    val buttonVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, so the sequence starts once per entry into composition and is cancelled if
    // the screen leaves it.
    LaunchedEffect(Unit) {
        introSequenceCoroutine(
            onFinished = goToMainScreen,
            iconSize = iconSize,
            textVisible = textVisible,
            buttonVisible = buttonVisible
        )
    }

    Box(modifier = modifier.background(color = ThemeColors.introBackground).fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Image(
            painter = painterResource(R.drawable.donar_blob),
            contentDescription = "DonationsBlob",
            modifier = Modifier.align(Alignment.Center).fillMaxWidth().height(iconSize.value),
            contentScale = ContentScale.Fit
        )

        // textVisible starts this 600 ms fade, but its only content is the inner block. That block
        // stays hidden until buttonVisible turns true 600 ms later and then uses its default enter
        // transition.
        AnimatedVisibility(
            visible = textVisible.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(animationSpec = tween(durationMillis = 600, delayMillis = 0, easing = LinearEasing))
        ) {
            AnimatedVisibility(
                visible = buttonVisible.value,
                modifier = Modifier.align(Alignment.Center)
            ) {
                with(CharityBagAnimation){ Content() }
            }
        }

    }

}
