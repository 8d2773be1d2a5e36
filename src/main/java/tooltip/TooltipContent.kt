@file:Suppress("UNCHECKED_CAST")

package tooltip

import T.h0_2
import T.m_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow.coroutines.dismissTooltip
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import theme.AppColors

/**
 * The flash-sale tooltip (kind 2), the content of its AnimatedVisibility: "now on sale" with the
 * time left while the sale runs ([countdownActive], [timeText]); its close button hides it for good
 * for this user (dismissTooltip) and tells [trackOnClickExpandBanner] (item id, "tooltip").
 */
class TooltipContent(
    private val countdownActive: h0_2,
    private val timeText: h0_2,
    private val item: SeltaRiaItem,
    private val trackOnClickExpandBanner: (String, String) -> Unit,
    private val showBadge: h0_2,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                val time = if (countdownActive.value == true) " " + timeText.value else ""
                Text(stringResource(R.string.flash_sales_now_on_sale) + time, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                TextButton(onClick = {
                    trackOnClickExpandBanner(item.information.itemId.value, "tooltip")
                    dismissTooltip(showBadge)
                }) {
                    Text(stringResource(R.string.close))
                }
            }
        }
        (body as (Composer, Int) -> Unit)((composer as? m_2)?.c ?: composer as Composer, 0)
        return Unit
    }
}
