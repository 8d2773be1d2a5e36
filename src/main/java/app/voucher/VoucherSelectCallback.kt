/*
 * Voucher tap handler: navigates to screen_details first, then asks the view model to load the
 * tapped voucher's id. Every mode behaves the same.
 */
package app.voucher

import androidx.navigation.NavHostController
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

class VoucherSelectCallback(private val mode: Int, private val navController: NavHostController, private val activity: VoucherActivity
) : Function1<String, Unit> {
    override operator fun invoke(voucherId: String) {
        navController.navigate(route = "screen_details")
        activity.viewModel.loadVoucher(voucherId)
    }
}
