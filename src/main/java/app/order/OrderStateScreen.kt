/*
 * Turns an order-creation state into a title, description and button label read from string
 * resources, then lays them out on the theme background. The screen is a padded column: a box
 * filling half the height holds a looping Lottie animation with the title pinned to its bottom,
 * then comes the centered description, then a full-width rounded button. Pressing the button calls
 * cta, the only way the screen reports back to its caller.
 */
package app.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ThemeColors
import theme.TypographyTheme as ThemeTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tgtg.model.remote.order.response.CreateOrderResponse.CreateOrderState

/**
 * A null state is allowed and gets the else texts.
 */
@Composable
fun OrderStateContent(state: CreateOrderState?, cta: () -> Unit) {
    // Declared var with a default label because only the ordinal 1 branch replaces it; every other
    // state, null included, keeps this text.
    var buttonText = stringResource(2132018991)
    // title and description have no initializer, so every when branch, else included, must assign
    // both or the function does not compile.
    val title: String
    val description: String
    // Branches follow the declaration order of CreateOrderState; null and any later state use the last texts.
    when (state?.ordinal) {
        0 -> {
            title = stringResource(2132019116)
            description = stringResource(2132019110)
        }
        1 -> {
            buttonText = stringResource(2132019104)
            title = stringResource(2132019113)
            description = stringResource(2132019107)
        }
        2 -> {
            title = stringResource(2132019114)
            description = stringResource(2132019108)
        }
        3 -> {
            title = stringResource(2132019112)
            description = stringResource(2132019106)
        }
        4 -> {
            title = stringResource(2132019111)
            description = stringResource(2132019105)
        }
        // Ordinal 5 and else read the same two resources, so a null state shows the same texts as
        // ordinal 5.
        5 -> {
            title = stringResource(2132019115)
            description = stringResource(2132019109)
        }
        else -> {
            title = stringResource(2132019115)
            description = stringResource(2132019109)
        }
    }
    Box(modifier = Modifier.background(ThemeColors.background)) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)) {
            // Loads the animation from a bundled asset by file name; the delegated value is null
            // until the file is parsed, and LottieAnimation accepts a null composition.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("sad_smiley_blob.json"))
            // Int.MAX_VALUE iterations is the value Lottie uses for repeating forever, so the
            // animation keeps looping while shown.
            val progressState = animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
            // Takes half of the height the column allows; with 800dp available, the box is 400dp
            // tall.
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f)) {
                // The progress lambda is remembered per progressState object, so recomposition
                // reuses one ProgressValueProvider, and progressState.value is read when
                // LottieAnimation calls the lambda rather than when this function composes.
                LottieAnimation(
                    composition,
                    remember(progressState) { ProgressValueProvider(progressState, 0) },
                    Modifier.padding(48.dp).fillMaxSize().align(Alignment.Center)
                )
                // Drawn after the animation in the same Box, so the title sits on top of the
                // animation's lower edge, inset 24dp on each side.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(start = 24.dp, end = 24.dp),
                    color = ThemeColors.title,
                    textAlign = TextAlign.Center,
                    style = ThemeTypography.title
                )
            }
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp),
                textAlign = TextAlign.Center,
                style = ThemeTypography.body
            )
            // RoundedCornerShape(100) gives corners of 100 percent, which rounds both ends fully
            // into a pill.
            Button(
                onClick = { cta() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(100),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.button)
            ) {
                // Shows buttonText as chosen by the when above.
                TextButtonContent(buttonText)
            }
        }
    }
}
