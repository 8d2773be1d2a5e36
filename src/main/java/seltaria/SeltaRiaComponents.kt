@file:Suppress("UNCHECKED_CAST", "FunctionName")

package seltaria

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.format.PriceFormatter
import app.ui.overlay.ActionLambda
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import theme.AppColors
import theme.AppTypography

// The flash-sale (SeltaRia) item card that the compiled-form overlays (app.ui.overlay) call with
// their composer and changed flags; it hands its restart lambda to the composer's scope.

object SeltaRiaComponents {
    /** The item's card: bag, store and price; [isFeatured] sets the price in the primary colour. Bit 0 of [defaults] leaves the modifier out. */
    fun SeltaRiaItemCard(modifier: Modifier?, isFeatured: Boolean, item: SeltaRiaItem, composer: m_2?, changed: Int, defaults: Int) {
        val c = composer!!.a0(1411687150)
        composeWith(c) {
            Card((if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(item.information.name.orEmpty(), style = AppTypography.title)
                    Text(item.store.storeName.orEmpty(), style = AppTypography.body)
                    Text(
                        PriceFormatter.formatPrice(item.information.itemPrice, 0),
                        style = AppTypography.bodyEmphasis,
                        color = if (isFeatured) AppColors.primary else AppColors.textPrimary,
                    )
                }
            }
        }
        c.x()?.d = ActionLambda(modifier, isFeatured, item, changed, defaults, 1)
    }
}
