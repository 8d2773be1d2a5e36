package app.layout

import T.composeWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

// Order screen composables the compiled-form content lambdas call with the caller's composer
// (T.m_2) and changed flags.
object ConstraintHelpers {
    /** One dot per pickup slot ([slotCount]); the dot of [slotIndex] is filled in the primary colour. */
    @JvmStatic
    fun showPickupSlot(slotIndex: Int, slotCount: Int, changed: Int, composer: T.m_2) = composeWith(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (slot in 0 until slotCount) {
                Box(
                    Modifier.size(8.dp).background(if (slot == slotIndex) AppColors.primary else AppColors.divider, CircleShape),
                )
            }
        }
    }
}
