package com.app.tgtg.activities.tabprofile.manageaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.badge.ui.ClickActionHandler
import app.badge.ui.StateSetterAction
import app.data.impact.PreferenceMigrator
import app.profile2.ManageAccountMenuAction
import app.profile2.ProfileMenuItem
import app.profile2.ProfileViewModel
import app.util.ComposeHelpers
import com.app.tgtg.R
import com.app.tgtg.model.remote.UserSettings

/** The account menu's entries, in order, with their labels. */
private val entries = listOf(
    ProfileMenuItem.ACCOUNT_DETAILS to R.string.profile_row_account,
    ProfileMenuItem.PAYMENT_METHODS to R.string.profile_row_payment,
    ProfileMenuItem.VOUCHERS to R.string.profile_row_vouchers,
    ProfileMenuItem.SPECIAL_REWARDS to R.string.profile_row_rewards,
    ProfileMenuItem.NOTIFICATIONS to R.string.profile_row_notifications,
    ProfileMenuItem.HIDDEN_STORES to R.string.profile_row_hidden_stores,
    ProfileMenuItem.INVITE_FRIENDS to R.string.profile_row_invite,
    ProfileMenuItem.RECOMMEND_STORE to R.string.Voucher_Recomm_Header,
    ProfileMenuItem.BECOME_STORE_PARTNER to R.string.become_store_partner,
    ProfileMenuItem.BUSINESS_MODE to R.string.profile_row_business_mode,
    ProfileMenuItem.FAQS to R.string.menu_faq,
    ProfileMenuItem.CONTACT_US to R.string.profile_row_help,
    ProfileMenuItem.OUR_BLOG to R.string.visit_our_blog,
    ProfileMenuItem.LEGAL to R.string.profile_row_legal,
    ProfileMenuItem.DELETE_MY_ACCOUNT to R.string.menu_title_delete_account,
)

/**
 * Whether [item] shows, as the profile page decides: becoming a store partner for users who are neither business users
 * nor asked to verify their email; business mode for business users while it is off.
 */
private fun shows(item: ProfileMenuItem, settings: UserSettings) = when (item) {
    ProfileMenuItem.BECOME_STORE_PARTNER -> !settings.isBusiness && !settings.shouldVerifyEmail
    ProfileMenuItem.BUSINESS_MODE -> settings.isBusiness && !PreferenceMigrator.settings.getBoolean("isBusinessMode", false)
    else -> true
}

/**
 * The manage account menu: one row per entry; a tapped row goes to ManageAccountMenuAction. Last, log out: it asks
 * first (initLogout), and its confirmation ends the session and returns to the login screen (ClickActionHandler kind 1).
 */
@Composable
fun ManageAccountScreen(viewModel: ProfileViewModel) {
    val activity = LocalContext.current as ManageAccountActivity
    val onItem = remember(activity) { ManageAccountMenuAction(activity) }
    val initLogout = remember { mutableStateOf(false) }
    val settings = viewModel.userRepository.getUserSettings()
    LazyColumn {
        items(entries.filter { shows(it.first, settings) }) { (item, label) ->
            Text(
                text = stringResource(label),
                modifier = Modifier.fillMaxWidth().clickable { onItem(item) }.padding(16.dp),
            )
            HorizontalDivider()
        }
        item {
            Text(
                text = stringResource(R.string.log_out),
                modifier = Modifier.fillMaxWidth().clickable { initLogout.value = true }.padding(16.dp),
            )
        }
    }
    if (initLogout.value) {
        val dismiss = StateSetterAction(initLogout as MutableState<Any?>, 6)
        Dialog(onDismissRequest = dismiss) {
            ComposeHelpers.showLogoutDialog(Modifier, ClickActionHandler(1, viewModel, activity, initLogout), dismiss)
        }
    }
}
