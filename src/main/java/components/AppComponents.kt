package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.order.Order
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co2.Co2EquivalentItem
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import theme.AppTypography

// Shared composables that compiled-form content (app.order.ui.ProfileCo2SavedCard, the order card's
// restart lambda app.order.ui2.OrderActionLambda) calls with the caller's composer (T.m_2) and
// changed flags.
object AppComponents {
    /**
     * The saved-CO2e animation (the Lottie asset [assetName]) with its equivalents: a tap on one runs
     * its onClick. Bit 0 of [defaults] keeps the default modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Co2EquivalentsAnimation(
        modifier: Modifier?, assetName: String, items: List<*>, startIndex: Int, composer: T.m_2, changed: Int, defaults: Int,
    ) = (@Composable {
        Column(modifier = if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier) {
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
            LottieAnimation(composition, modifier = Modifier.fillMaxWidth().height(160.dp))
            Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
                for (item in items.filterIsInstance<Co2EquivalentItem>()) {
                    TextButton(onClick = { item.onClick.invoke() }) {
                        Text(item.label ?: item.layerName.lowercase().replaceFirstChar { it.uppercase() }, style = AppTypography.body)
                    }
                }
            }
        }
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /**
     * An order's card (its store, bag and the time [time] stands for); a tap runs [onClick] unless
     * [enabled] is false. While [confirmState] is set it asks first: [onConfirm] or [onDismiss].
     */
    @JvmStatic
    fun CharityOrderContent(
        time: Long?, enabled: Boolean?, order: Order?, onClick: Function0<*>?, onDismiss: Function0<*>?, onConfirm: Function0<*>?,
        confirmState: MutableState<*>?, composer: T.m_2, changed: Int, defaults: Int,
    ) = (@Composable {
        Column(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled != false) { onClick?.invoke() }.padding(16.dp)) {
            Text(order?.storeNameAndBranch ?: order?.storeName.orEmpty(), style = AppTypography.sectionTitle)
            Text(order?.itemName.orEmpty(), style = AppTypography.body)
            if (time != null) {
                Text(app.main.nav.DateFormatter.formatTimestamp(time, true).toString(), style = AppTypography.body)
            }
        }
        if (confirmState?.value == true) ConfirmDialog(onConfirm, onDismiss)
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /**
     * An invitation's card around [content] (the order it hands on): the invitation's state, a tap
     * runs [onClick]; while [confirmState] is set it asks first: [onConfirm] or [onDismiss].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InvitationCard(
        invitation: Invitation?, onClick: Function0<*>?, onDismiss: Function0<*>?, onConfirm: Function0<*>?,
        confirmState: MutableState<*>?, badgeState: MutableState<*>?, content: Any?, composer: T.m_2, changed: Int, defaults: Int,
    ) = (@Composable {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { onClick?.invoke() }) {
            (content as? (androidx.compose.runtime.Composer, Int) -> Unit)?.invoke(currentComposer, 0)
            if (invitation != null) {
                Text(
                    stringResource(if (invitation.state == InvitationState.PENDING) R.string.invitation_accept_title else R.string.order_details),
                    modifier = Modifier.padding(16.dp),
                    style = AppTypography.body,
                )
            }
        }
        if (confirmState?.value == true) ConfirmDialog(onConfirm, onDismiss)
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    @Composable
    private fun ConfirmDialog(onConfirm: Function0<*>?, onDismiss: Function0<*>?) {
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = { TextButton(onClick = { onConfirm?.invoke() }) { Text(stringResource(R.string.sheet_confirm)) } },
            dismissButton = { TextButton(onClick = { onDismiss?.invoke() }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
