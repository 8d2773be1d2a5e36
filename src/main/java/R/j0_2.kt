// Stands for material3 statics the shrinker merged into one class: a is MaterialTheme(colorScheme,
// shapes, typography, content) and b is CardDefaults.cardColors(containerColor), run with the
// caller's composer; a set bit in a's mask keeps that parameter's default (1 colorScheme, 2 shapes,
// 4 typography).
@file:Suppress("UNCHECKED_CAST")

package R

import T.composeWith
import T.m_2
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

object j0_2 {
    @JvmStatic
    fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: m_2, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            MaterialTheme(
                if (mask and 1 == 0 && colorScheme != null) colorScheme else MaterialTheme.colorScheme,
                if (mask and 2 == 0 && shapes != null) shapes else MaterialTheme.shapes,
                if (mask and 4 == 0 && typography != null) typography else MaterialTheme.typography,
                content as @Composable () -> Unit,
            )
        }
        composeWith(composer, body)
    }

    @JvmStatic
    fun b(containerColor: Any?, composer: m_2, changed: Int): CardColors = CardColorDefaults.cardColors(containerColor, composer, changed)
}
