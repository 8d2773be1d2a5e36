@file:Suppress("UNCHECKED_CAST")

package app.seltaria.item

import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * The SeltaRia item screen's content (seltaRiaItemContent) as the compiled-form lambda the theme
 * wrapper is given: (composer, changed), with the states read by its caller.
 */
class SeltaRiaContent(
    private val reservationState: Boolean?,
    private val activity: SeltaRiaItemActivity,
    private val focusedItem: Boolean,
    private val itemDetails: SeltaRiaItem?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { seltaRiaItemContent(reservationState, activity, focusedItem, itemDetails) }
        (body as (Composer, Int) -> Unit)((composer as m_2).c, 0)
    }
}
