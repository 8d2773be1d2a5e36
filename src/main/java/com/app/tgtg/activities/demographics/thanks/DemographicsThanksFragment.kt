/*
 * Shows the closing screen of the demographics flow: a Lottie smiley animation, a title, a
 * message, a done button and an underlined link, all fading in together. Creating the view clears
 * the user's demographic screen list through the shared view model's repository. ThanksContent
 * builds the layout. Content and renderContent run that same composable for callers that hand over
 * a composer directly. Both the done button and the link close the activity.
 */
package com.app.tgtg.activities.demographics.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tgtg.R
import components.AppButton
import demographics.DemographicsViewModel
import theme.AppColors
import theme.AppFonts
import theme.AppTypography

class DemographicsThanksFragment: Fragment() {
    private val viewModel by activityViewModels<DemographicsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, including recreation after a configuration change. The
        // list is emptied before anything is shown, not when the user taps done.
        viewModel.userRepository.user.demographicScreens = emptyList()
        return ComposeView(requireContext()).apply {
            setContent {
                ThanksContent()
            }
        }
    }

    /** The content run with the caller's composer (for compiled-form callers). */
    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @Composable () -> Unit = { ThanksContent() }
        T.composeWith(composer, body)
    }

    /**
     * The whole screen is one Column. Its alpha is driven by a single animated value, so every
     * child fades in at once.
     */
    @Composable
    fun ThanksContent() {
        // visible starts false, so the first frame is drawn fully transparent. remember keeps the
        // flag across recompositions of this composable.
        var visible by remember {
            mutableStateOf(false)
        }

        // With linear easing the alpha grows evenly with time. For example, halfway through the
        // tween's duration it is 0.5.
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(easing = LinearEasing),
            label = "",
        )

        // LaunchedEffect(Unit) runs once, after the first composition. Flipping visible here is
        // what starts the fade from 0 to 1; starting at true would show the screen with no fade.
        LaunchedEffect(Unit) {
            visible = true
        }

        // The composition is loaded from the app's assets and is null until loading finishes.
        // Until then the animation slot draws nothing.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("smiley_heart.json"))
        // With its default settings, progress runs once from 0 to 1 after the composition is
        // available.
        val progress by animateLottieCompositionAsState(composition)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background)
                .alpha(alpha),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .padding(top = 180.dp)
                    .height(130.dp)
                    .width(110.dp),
                alignment = Alignment.TopCenter,
            )

            Text(
                text = stringResource(R.string.fragment_demographics_thanks_title),
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 48.sp,
                    fontFamily = AppFonts.titleFont,
                ),
            )
            Text(
                text = stringResource(R.string.fragment_demographics_thanks_message),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = AppTypography.bodyStyle.copy(textAlign = TextAlign.Center),
            )

            AppButton(
                onClick = { activity?.finish() },
                modifier = Modifier
                    .padding(top = 48.dp)
                    .requiredHeight(40.dp)
                    .width(280.dp),
                shape = RoundedCornerShape(24),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground),
            ) {
                Text(text = stringResource(R.string.button_done))
            }

            Text(
                text = stringResource(R.string.fragment_demographics_thanks_allergens),
                modifier = Modifier
                    .padding(8.dp)
                    .composed {
                        // indication = null removes the press ripple. The tap finishes the
                        // activity just as the done button does.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { activity?.finish() }
                    }
                    .padding(16.dp),
                style = AppTypography.linkStyle.copy(
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
    }

    /** The content for compiled-form callers that hand over the composer wrapper, run with it. */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: T.m_2, changed: Int) {
        val body: @Composable () -> Unit = { ThanksContent() }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
    }
}
