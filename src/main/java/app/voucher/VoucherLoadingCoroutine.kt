/*
 * Calls b on the given state, waits 500 ms, then turns the view model's refreshing off.
 */
package app.voucher

import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.delay
import R.d2_2

suspend fun VoucherLoadingCoroutine(state: d2_2, activity: VoucherActivity) {
    state.b()
    delay(timeMillis = 500L)
    activity.viewModel.setRefreshing(value = false)
}
