// Stand for the androidx.compose.material3 defaults and indicators compiled-form composables call,
// run with the caller's composer: ButtonDefaults (ButtonStyles), CardDefaults and the progress
// animation spec (CardStyles), LinearProgressIndicator (ProgressIndicators). Colors are a Color or
// its packed Long; a set bit in mask keeps that parameter's default.
@file:Suppress("UNCHECKED_CAST")

package material

import T.composeWith
import T.m_2
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import l0.colorOf

/**
 * True when the caller passed the parameter at position bit, since a set bit means keep the
 * default; for example mask 5 sets bits 0 and 2, so given(5, 0) and given(5, 2) are false and
 * given(5, 1) is true.
 */
private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

object ButtonStyles {
    /**
     * Read once when ButtonStyles loads and kept as a plain field, so Java reads it without a
     * composer.
     */
    @JvmField
    val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * Mask bits 0 to 3 follow the parameter order; a given colour goes through colorOf and a
     * defaulted one is passed as Color.Unspecified.
     */
    @JvmStatic
    fun buttonColors(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, disabledContentColor: Any?, composer: m_2, mask: Int): ButtonColors =
        composeWith(composer) {
            // For example mask 8 keeps only disabledContentColor's default, so the other three
            // come from colorOf and that one is Unspecified.
            ButtonDefaults.buttonColors(
                containerColor = if (given(mask, 0)) colorOf(containerColor) else Color.Unspecified,
                contentColor = if (given(mask, 1)) colorOf(contentColor) else Color.Unspecified,
                disabledContainerColor = if (given(mask, 2)) colorOf(disabledContainerColor) else Color.Unspecified,
                disabledContentColor = if (given(mask, 3)) colorOf(disabledContentColor) else Color.Unspecified,
            )
        }
}

object CardStyles {
    /** The progress bars' animation. */
    @JvmField
    val floatSpec: AnimationSpec<Float> = spring()

    /**
     * mask is not read here: containerColor always goes through colorOf, and the card's other
     * colours keep cardColors' own defaults.
     */
    @JvmStatic
    fun cardColors(containerColor: Any?, composer: m_2, mask: Int): CardColors =
        composeWith(composer) { CardDefaults.cardColors(containerColor = colorOf(containerColor)) }

    /** cardElevation(defaultElevation) in dp. */
    @JvmStatic
    fun cardElevation(defaultElevation: Int, composer: m_2, mask: Int): CardElevation =
        composeWith(composer) { CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }
}

/**
 * 1 gives Round, 2 gives Square, and 0 or any other value gives Butt, so an unknown code never
 * fails.
 */
private fun strokeCapOf(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

object ProgressIndicators {
    /**
     * progress is captured once per call and wrapped in a lambda for the indicator, and a null
     * modifier becomes Modifier; strokeCap is used only when bit 4 of mask is clear, else the
     * indicator's default cap applies, and changed is not read.
     */
    @JvmStatic
    fun linearProgress(progress: Float, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int, composer: m_2, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            LinearProgressIndicator(
                progress = { progress },
                modifier = modifier ?: Modifier,
                color = colorOf(color),
                trackColor = colorOf(trackColor),
                strokeCap = if (given(mask, 4)) strokeCapOf(strokeCap) else ProgressIndicatorDefaults.LinearStrokeCap,
            )
        }
        // Runs body inside the caller's composition through its composer and returns nothing.
        composeWith(composer, body)
    }
}
