// Stands for androidx.compose.material3.CardDefaults.cardColors(containerColor), run with the
// caller's composer; the colour comes as a Color or its packed Long.
@file:Suppress("UNCHECKED_CAST")

package R

import T.composeWith
import T.m_2
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import l0.colorOf

object CardColorDefaults {
    @JvmStatic
    fun cardColors(containerColor: Any?, composer: m_2, changed: Int): CardColors {
        val body: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = colorOf(containerColor)) }
        return composeWith(composer, body)
    }
}
