// Stands for Compose statics under a readable name: updateNode is Updater.set (see F_2.x0);
// divider is material3 HorizontalDivider(modifier, thickness, color) run with the caller's composer
// (a set bit in the last mask keeps that parameter's default).
@file:Suppress("UNCHECKED_CAST")

package Cc

import T.composeWith
import T.m_2
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposeUtils {
    @JvmStatic
    fun <N, V> updateNode(composer: m_2, value: V, block: Function2<N, V, Unit>) = F_2.x0(composer, value, block)

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: m_2, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                if (mask and 1 == 0) modifier ?: Modifier else Modifier,
                if (mask and 2 == 0) thickness.dp else DividerDefaults.Thickness,
                if (mask and 4 == 0) Color(color.toULong()) else DividerDefaults.color
            )
        }
        composeWith(composer, body)
    }

    /** The same divider with the colour as a Color (its packed value is the Long the compiled form passes). */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Color, composer: m_2, changed: Int, mask: Int) =
        divider(modifier, thickness, color.value.toLong(), composer, changed, mask)
}
