package app.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.main.nav.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import theme.AppColors
import theme.AppTypography

/** The delivery explanation under the info icon at [anchor]; a tap closes it through [onDismiss]. */
@Composable
fun CheckoutTooltip(visible: MutableState<Boolean>, anchor: LayoutCoordinates, onDismiss: () -> Unit) {
    if (!visible.value) return
    val position = anchor.positionInWindow()
    Popup(offset = IntOffset(0, (position.y + anchor.size.height).toInt()), onDismissRequest = onDismiss) {
        Text(
            text = stringResource(R.string.checkout_delivery_tooltip),
            style = AppTypography.body.copy(color = Color.White),
            modifier = Modifier.background(AppColors.primary, RoundedCornerShape(8.dp)).clickable(onClick = onDismiss).padding(12.dp),
        )
    }
}

/** The item's pickup window as the checkout shows it, e.g. "12 Mar 2024 17:00 - 12 Mar 2024 18:00". */
fun pickupWindowText(context: Context?, item: BasicItem): String {
    val interval = item.pickupInterval ?: return ""
    // Each end as its date and its time of day (in the device's 12/24-hour setting).
    fun end(value: String?) = "${DateFormatter.formatDate(value)} ${context?.let { DateFormatter.formatTime(it, value) }.orEmpty()}".trim()
    return "${end(interval.intervalStart)} - ${end(interval.intervalEnd)}"
}
