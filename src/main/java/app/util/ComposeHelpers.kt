package app.util

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.viewbinding.ViewBinding
import theme.AppTypography
import theme.AppColors

// Helpers the shrinker gathered in one class: bundles, data store files, Room queries and view
// models. The composables callers also look up here are not written yet (see the README).
object ComposeHelpers {
    /** Stores a new click callback running [onClick] in the remembered slot ([index] names its lambda). */
    @JvmStatic
    fun rememberCallback(index: Int, onClick: () -> Unit, composer: T.m_2): () -> Unit {
        val callback = { onClick() }
        composer.updateRememberedValue(callback)
        return callback
    }

    @JvmStatic
    fun rememberInvoker(index: Int, onClick: () -> Unit, composer: T.m_2): () -> Unit = rememberCallback(index, onClick, composer)

    /** A layout node's compound key hash: remembered, then set on the node (compiled-form Layout). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(hash: Int, composer: T.m_2, key: Int, block: Function2<*, *, Unit>) {
        composer.c.updateRememberedValue(hash)
        composer.c.apply<Int, Any?>(key, block as Any?.(Int) -> Unit)
    }


    // Bundle.getParcelable with the typed call from Android 13 on.
    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            clazz.cast(bundle.getParcelable(key))
        }

    // The file a preferences data store of this name keeps (datastore's preferencesDataStoreFile).
    @JvmStatic
    fun getPreferencesDataStoreFile(context: Context, name: String) = context.preferencesDataStoreFile(name)

    // Room's DBUtil.query: the cursor of the query, copied into memory when maybeCopy is set.
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        roomQuery(database, query, maybeCopy, null)

    // The owner's view model of this class, made by the factory when there is none yet
    // (lifecycle-viewmodel-compose's viewModel()); an owner without a default factory (factory
    // null) gets the plain instance factory. The composer is the caller's.
    @JvmStatic
    fun <VM : ViewModel> createViewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Any?,
    ): VM = ViewModelProvider.create(owner.viewModelStore, factory ?: ViewModelProvider.NewInstanceFactory(), extras).get(modelClass)

    /** The confirm dialog's card laid out by [modifier]: OK runs [onConfirm], cancel [onDismiss]. */
    @Composable
    fun showConfirmDialog(modifier: Modifier, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        androidx.compose.foundation.layout.Box(modifier) { common.ConfirmDialogContent(onConfirm, onDismiss) }
    }

    /** The log-out dialog's card laid out by [modifier]: log out runs [onLogout], cancel [onDismiss]. */
    @Composable
    fun showLogoutDialog(modifier: Modifier, onLogout: () -> Unit, onDismiss: () -> Unit) {
        androidx.compose.material3.Card(modifier) {
            androidx.compose.foundation.layout.Column(Modifier.padding(24.dp)) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.log_out), style = AppTypography.title)
                androidx.compose.foundation.layout.Row(Modifier.padding(top = 24.dp)) {
                    androidx.compose.material3.TextButton(onClick = onDismiss) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.cancel))
                    }
                    androidx.compose.material3.TextButton(onClick = onLogout) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.log_out))
                    }
                }
            }
        }
    }

    /**
     * The special rewards (TorlaNia): back ([onBackPressed]) and the title over the [rewards], each
     * a row with its store and reward that hands it to [onRewardSelected], then the used and
     * expired rewards ([onUsedRewardsClicked]); taps only while [enabled], a spinner while the
     * view model loads.
     */
    @Composable
    fun TorlaNiaContent(
        rewards: List<*>?,
        enabled: Boolean,
        viewModel: app.torlania.TorlaNiaViewModel,
        onBackPressed: () -> Unit,
        onRewardSelected: (Any?) -> Unit,
        onUsedRewardsClicked: () -> Unit,
    ) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.IconButton(onClick = onBackPressed) {
                    androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(com.app.tgtg.R.drawable.ic_back), null)
                }
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.profile_row_rewards), style = AppTypography.title)
            }
            if (viewModel.loading.collectAsState().value) androidx.compose.material3.CircularProgressIndicator(Modifier.padding(16.dp))
            rewards.orEmpty().filterIsInstance<com.app.tgtg.model.remote.specialrewards.SpecialReward>().forEach { reward ->
                androidx.compose.foundation.layout.Column(
                    Modifier.fillMaxWidth().clickable(enabled = enabled) { onRewardSelected(reward) }.padding(16.dp)
                ) {
                    androidx.compose.material3.Text(reward.storeName ?: "", style = AppTypography.title)
                    androidx.compose.material3.Text(reward.rewardFullText ?: "", style = AppTypography.body)
                }
            }
            androidx.compose.material3.TextButton(onClick = onUsedRewardsClicked, enabled = enabled) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.special_rewards_history_title))
            }
        }
    }

    /** A sheet's title row: the text [label] and a close button that runs [action]. */
    @Composable
    fun showLabeledRow(modifier: Modifier, label: Int, action: () -> Unit) {
        androidx.compose.foundation.layout.Row(modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text(
                androidx.compose.ui.res.stringResource(label), androidx.compose.ui.Modifier.weight(1f), style = AppTypography.title,
            )
            androidx.compose.material3.IconButton(onClick = action) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(com.app.tgtg.R.drawable.ic_29_close), androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.close))
            }
        }
    }

    // A string of the binding's screen.
    @JvmStatic
    fun getStringFromView(binding: ViewBinding, resId: Int): String = binding.root.context.getString(resId)

    // The text with the part from startIndex to endIndex shown as a link; a tap on it hands that
    // part to onLinkClick while enabled.
    @Composable
    @Suppress("DEPRECATION")
    fun showLinkText(modifier: Modifier, text: String, startIndex: Int, endIndex: Int, onLinkClick: (String) -> Unit, enabled: Boolean) {
        val start = startIndex.coerceIn(0, text.length)
        val end = endIndex.coerceIn(start, text.length)
        val linked = buildAnnotatedString {
            append(text.substring(0, start))
            withStyle(SpanStyle(color = if (enabled) AppColors.mutedText else AppTypography.link.color, textDecoration = AppTypography.link.textDecoration)) {
                append(text.substring(start, end))
            }
            append(text.substring(end))
        }
        // Enabled, the line is on the active reward card (primary background) and takes its text colour.
        ClickableText(linked, modifier, if (enabled) AppTypography.body.copy(color = AppColors.mutedText) else AppTypography.body) { offset ->
            if (enabled && offset in start until end) onLinkClick(text.substring(start, end))
        }
    }

    /** The used vouchers screen (app.ui.vouchers.UsedVouchersScreen). */
    @Composable
    fun showVoucherList(state: List<com.app.tgtg.model.remote.voucher.BasicVoucher>, onVoucherClick: (String) -> Unit, onBack: () -> Unit) =
        app.ui.vouchers.UsedVouchersScreen(state, onVoucherClick, onBack)

    /** The dimmed overlay over the order screen while [visible] (the toggle's section is open). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showToggleOverlay(visible: Boolean, composer: T.m_2, changed: Int) =
        (@Composable { app.order.ui2.ToggleOverlay(visible) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** The rating's star number [count], filled while [enabled] (OnClickLambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showRatingStar(count: Int, changed: Int, composer: T.m_2, onClick: () -> Unit, enabled: Boolean) =
        (@Composable { app.order.ui2.RatingStar(count, enabled, onClick) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** The order's popup card (OrderPopupWrapper): a tap runs [openPopup]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showOrderPopup(order: com.app.tgtg.model.remote.order.Order, openPopup: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { app.order.ui2.OrderPopupCard(order, openPopup) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** The order's state line (OrderPopupWrapper): a tap runs [openPopup]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showOrderStatus(order: com.app.tgtg.model.remote.order.Order, openPopup: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { app.order.ui2.OrderStatusLine(order, openPopup) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /** The item's tag label (app.itemtag.ItemTag), drawn with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showItemTag(tag: com.app.tgtg.model.remote.item.ItemTagInfo, composer: T.m_2, changed: Int) =
        (@Composable { app.itemtag.ItemTag(tag) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 1)

    // The screen shown while a shared reservation waits for its collection: back runs onBack, and
    // once the polled order is redeemed onCollected runs (a cancelled order goes back); a failed
    // fetch shows the error text. Bit 0 of default means no modifier was given.
    @JvmStatic
    fun showCollectionScreen(
        modifier: androidx.compose.ui.Modifier?, viewModel: app.quarario.OrderViewModel, onBack: () -> Unit,
        onCollected: () -> Unit, composer: T.m_2, changed: Int, default: Int,
    ) = (@Composable {
        val state = viewModel.orderState.collectAsState().value
        val failed = viewModel.collectionEventsFlow.collectAsState(false).value
        androidx.compose.runtime.LaunchedEffect(state) {
            when (state) {
                com.app.tgtg.model.remote.order.OrderState.REDEEMED -> onCollected()
                com.app.tgtg.model.remote.order.OrderState.CANCELLED -> onBack()
                else -> Unit
            }
        }
        androidx.compose.foundation.layout.Column(
            (if (default and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
                .fillMaxSize().padding(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            androidx.compose.material3.IconButton(onClick = onBack, modifier = androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.Start)) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            if (failed) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.generic_error))
            } else {
                androidx.compose.material3.CircularProgressIndicator()
                androidx.compose.material3.Text(
                    androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.shared_order_waiting),
                    androidx.compose.ui.Modifier.padding(top = 16.dp),
                )
            }
        }
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** Writes the order's new state to the stored order (app.order.dao.OrderStateLambda). */
    @JvmStatic
    suspend fun refreshOrderSuspend(orderDao: app.order.dao.OrderDao_Impl, orderId: String, orderState: com.app.tgtg.model.remote.order.OrderState, argument: Boolean) =
        orderDao.updateState(orderState, orderId)

    // The accept-invitation sheet over the order screen: the allergens link (opened through
    // openChatCallback with its URL), the accept button (onWarnOfflineCallback, which warns when
    // offline, then closes the sheet) and dismissal through openBottomSheetCallback. etaEventFlow is
    // the sheet's latest event.
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun showAcceptInvitationSheet(
        sheetState: androidx.compose.material3.SheetState,
        onWarnOfflineCallback: () -> Unit,
        openChatCallback: (Any?) -> Unit,
        openBottomSheetCallback: () -> Unit,
        allergensInfo: com.app.tgtg.model.remote.item.response.AllergensInfo?,
        etaEventFlow: events.AcceptInvitationEvents?,
    ) {
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = openBottomSheetCallback, sheetState = sheetState) {
            androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.invitation_accept_title))
                val url = allergensInfo?.url
                if (url != null) {
                    androidx.compose.material3.TextButton(onClick = { openChatCallback(url) }) {
                        androidx.compose.material3.Text(allergensInfo.title ?: androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.allergens_more_info))
                    }
                }
                androidx.compose.material3.Button(onClick = { onWarnOfflineCallback(); openBottomSheetCallback() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.invitation_accept))
                }
            }
        }
    }

    // Item screen rows in the compiled form their restart lambdas (app.order AllergenLambda,
    // TextLambda, UrlLambda, ScreenContentLambda) call, with the caller's composer.

    /** The item's allergens information: its description, else its link, else the default text. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showAllergensInfo(allergens: com.app.tgtg.model.remote.item.response.AllergensInfo?, onLinkClick: (String) -> Unit, composer: T.m_2, changed: Int) =
        (@Composable { app.ui4.ItemScreenHelpers.AllergensDetail(allergens, onLinkClick) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** One line of body text. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showTextLine(changed: Int, composer: T.m_2, text: String) =
        (@Composable { androidx.compose.material3.Text(text, Modifier.padding(horizontal = 16.dp), style = AppTypography.body) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** The "read more" sentence whose link hands [url] to [onLinkClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showLinkRow(url: String, onLinkClick: (Any?) -> Unit, composer: T.m_2, changed: Int) =
        (@Composable { app.ui4.ItemScreenHelpers.UrlLinkText(url) { onLinkClick(it) } } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** A dialog with [title] and [text]: [positiveAction] and [negativeAction] are its two buttons. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showAlertDialog(title: String, text: String, positiveAction: () -> Unit, negativeAction: () -> Unit, onDismissRequest: () -> Unit, composer: T.m_2, changed: Int) =
        (@Composable {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { androidx.compose.material3.TextButton(onClick = positiveAction) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.ok)) } },
                dismissButton = { androidx.compose.material3.TextButton(onClick = negativeAction) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.cancel)) } },
                title = { androidx.compose.material3.Text(title) },
                text = { androidx.compose.material3.Text(text) },
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /** A question with a confirm button ([mainBtnOnClick]) and a cancel button ([secondBtnOnClick]), as ConfirmDialogLambda calls it. */
    @JvmStatic
    fun showConfirmDialog(mainBtnOnClick: () -> Unit, secondBtnOnClick: () -> Unit, onDismissRequest: () -> Unit, composer: T.m_2, changed: Int) =
        showTwoButtons(com.app.tgtg.R.string.ok, com.app.tgtg.R.string.cancel, mainBtnOnClick, secondBtnOnClick, onDismissRequest, composer)

    /** A sheet question with a confirm ([mainBtnOnClick]) and a close ([secondBtnOnClick]) button, as ConfirmDialogLambda calls it. */
    @JvmStatic
    fun showTwoButtonDialog(mainBtnOnClick: () -> Unit, secondBtnOnClick: () -> Unit, onDismissRequest: () -> Unit, composer: T.m_2, changed: Int) =
        showTwoButtons(com.app.tgtg.R.string.sheet_confirm, com.app.tgtg.R.string.close, mainBtnOnClick, secondBtnOnClick, onDismissRequest, composer)

    @Suppress("UNCHECKED_CAST")
    private fun showTwoButtons(mainText: Int, secondText: Int, main: () -> Unit, second: () -> Unit, onDismissRequest: () -> Unit, composer: T.m_2) =
        (@Composable {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { androidx.compose.material3.TextButton(onClick = main) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(mainText)) } },
                dismissButton = { androidx.compose.material3.TextButton(onClick = second) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(secondText)) } },
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
}
