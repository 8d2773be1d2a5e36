@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package app.components

import T.composeWith
import R.d2_2
import T.m_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.rememberModalBottomSheetState
import app.torlania.RewardStatus
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ui.torlania.RedeemBottomSheetContent
import ui.torlania.RewardsStateCollector
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.itemtag.ItemTag
import app.viewmodel.ViewModels
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.voucher.AddVoucherState
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import theme.AppColors

// Small screen parts that the compiled-form screens (app.badges.ScreenLambda) call with their
// composer (T.m_2) and changed flags; each runs its composable with the caller's composer.

/** The item's tag labels (app.itemtag.ItemTag), wrapped onto as many lines as they need. */
fun ItemTags(tags: List<ItemTagInfo>, composer: m_2, changed: Int) = composeWith(composer) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        tags.forEach { ItemTag(it) }
    }
}

/** The loading spinner inside [modifier]; bit 0 of [defaults] leaves the modifier out. */
fun Loader(modifier: Modifier?, composer: m_2, changed: Int, defaults: Int) = composeWith(composer) {
    CircularProgressIndicator(modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier, color = AppColors.primary)
}

/** A dimmed layer over the whole screen with the spinner in its middle, shown while a request runs. */
fun LoadingOverlay(composer: m_2, changed: Int) = composeWith(composer) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)).clickable(enabled = true) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = AppColors.primary)
    }
}

/** One server of the server list, marked when [selected]; [onClick] is null for a row that can't be picked. */
fun ServerRow(server: Server?, selected: Boolean, onClick: Function0<*>?, composer: m_2, changed: Int) = composeWith(composer) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick?.let { { it() } })
        Text(text = server?.name ?: "")
    }
}

/**
 * The special reward's redeem sheet (ui.torlania.RedeemBottomSheetContent): the title row's close
 * button hides it and runs [onDismiss]; on an active reward the slide runs [onAction] (the
 * reward's submit), and the view model's answer turns the card to the redeemed message.
 */
fun SpecialRewardDialog(
    reward: SpecialReward, viewModel: app.torlania.TorlaNiaViewModel, onDismiss: Function0<*>, onAction: Function0<*>,
    composer: m_2, changed: Int,
) = composeWith(composer) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val active = remember(reward) { mutableStateOf(reward.status == RewardStatus.active.name) }
    val error = remember { mutableStateOf(false) }
    val redeemed = remember { mutableStateOf(false) }
    val swiperAlpha = remember { mutableFloatStateOf(1f) }
    val animation = rememberLottieComposition(LottieCompositionSpec.Asset("order_collection_confirmed.json"))
    LaunchedEffect(viewModel) { RewardsStateCollector(viewModel, redeemed).collect() }
    ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
        with(
            RedeemBottomSheetContent(
                reward, scope, sheetState, { onDismiss() }, viewModel, redeemed, active, error, { onAction() }, swiperAlpha, animation,
            )
        ) { Content() }
    }
}

/**
 * The sheet where a voucher code is typed: [onSubmit] gets the code, [onDismiss] closes the sheet.
 * [response] is the answer to the last code (what went wrong shown when it is not OK), [code] the code
 * to start with.
 */
fun AddVoucherSheet(
    sheetState: d2_2, onSubmit: Function1<*, *>, onDismiss: Function0<*>, response: AddNewVoucherResponse?, code: String?,
    composer: m_2, changed: Int, defaults: Int,
) = composeWith(composer) {
    ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState.s) {
        var text by remember { mutableStateOf(code ?: "") }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
            if (response != null && response.state != AddVoucherState.OK) {
                val message = when (response.state) {
                    AddVoucherState.NOT_FOUND -> R.string.voucher_code_not_found
                    AddVoucherState.ALREADY_ADDED -> R.string.voucher_code_already_added
                    else -> R.string.err_general
                }
                Text(text = stringResource(message), color = AppColors.error)
            }
            Button(onClick = { (onSubmit as (String) -> Any?)(text) }, enabled = text.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(text = "Add")
            }
        }
    }
}

/** lifecycle-viewmodel-compose viewModel(modelClass, owner, factory, extras), see app.viewmodel.ViewModels. */
fun <VM : ViewModel> viewModelOf(
    modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: m_2,
): VM = ViewModels.get(modelClass, owner, factory, extras, composer.c)
