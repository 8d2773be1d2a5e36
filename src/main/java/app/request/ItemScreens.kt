package app.request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.overlay.PriceVoucherContent
import theme.AppColors
import theme.AppTypography

object ItemScreens {
    /** The checkout sheet's loading overlay: a spinner in the middle of the sheet. */
    @Composable
    fun EmptyStateCard() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.primary)
        }
    }

    /**
     * coil's AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, ...,
     * contentScale) in its compiled form: [model] is the image URL, [placeholder] shows while it
     * loads; [changed], [changed1] and [defaults] are the caller's flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AsyncImage(
        model: Any?, modifier: Modifier, placeholder: androidx.compose.ui.graphics.painter.Painter?, error: androidx.compose.ui.graphics.painter.Painter?,
        contentDescription: String?, contentScale: androidx.compose.ui.layout.ContentScale, composer: T.m_2, changed: Int, changed1: Int, defaults: Int,
    ) = (@Composable {
        coil.compose.AsyncImage(
            model = model, contentDescription = contentDescription, modifier = modifier,
            placeholder = placeholder, error = error ?: placeholder, contentScale = contentScale,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /**
     * The price with the switch that applies a voucher to it ([useVoucher] gets the new state;
     * only while [isEnabled]) and an info button ([onInfoClick]); the card's place on screen goes
     * to [coordinates], for the info popup. Compiled form: restarts through [PriceVoucherContent].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun priceCard(
        price: String, useVoucher: (Boolean) -> Unit, isEnabled: Boolean, isSelected: Boolean,
        coordinates: MutableState<LayoutCoordinates?>, onInfoClick: () -> Unit, composer: Composer?, changed: Int,
    ) {
        val c = composer!!.startRestartGroup(-1335815316)
        (@Composable {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp).onGloballyPositioned { coordinates.value = it },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(price, style = AppTypography.title, modifier = Modifier.weight(1f))
                IconButton(onClick = onInfoClick) { Icon(Icons.Outlined.Info, contentDescription = null, tint = AppColors.neutral) }
                Switch(checked = isSelected, onCheckedChange = useVoucher, enabled = isEnabled)
            }
        } as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope(PriceVoucherContent(price, useVoucher, isEnabled, isSelected, coordinates, onInfoClick, changed))
    }
}
