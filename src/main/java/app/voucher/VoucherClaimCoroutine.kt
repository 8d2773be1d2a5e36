/*
 * Reacts to the result of adding a voucher. A user-referral voucher opens the claimed-voucher
 * activity and finishes this one. Any other voucher is loaded and then shown on the details
 * screen. With no voucher in the response nothing is opened. Every path then calls b on the given
 * state, waits 500 ms and turns refreshing off.
 */
package app.voucher

import android.content.Intent
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.coroutines.delay
import R.d2_2

suspend fun VoucherClaimCoroutine(state: d2_2, activity: VoucherActivity, response: State<AddNewVoucherResponse?>, navController: NavHostController) {
    val voucher = response.value?.voucher
    if (voucher != null) {
        // Referral vouchers open the claimed screen, other vouchers show their details
        if (voucher.voucherType == VoucherType.USER_REFERRAL) {
            // A missing flag defaults to false, so the claimed screen is opened as not onboarding.
            val isOnboarding = activity.viewModel.savedStateHandle.get<Boolean>("IS_ONBOARDING") ?: false
            val intent = Intent(activity, VoucherClaimedActivity::class.java)
            intent.putExtra("voucher", voucher)
            intent.putExtra("IS_ONBOARDING", isOnboarding)
            activity.startActivity(intent, oa.i_2.m(activity, 2130772026, 2130772032))
            activity.finish()
        } else {
            activity.viewModel.loadVoucher(voucher.id)
            navController.navigate("screen_details")
        }
    }

    state.b()
    delay(timeMillis = 500L)
    activity.viewModel.setRefreshing(value = false)
}
