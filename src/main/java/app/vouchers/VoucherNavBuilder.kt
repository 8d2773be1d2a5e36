package app.vouchers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.voucher.VoucherNavGraphBuilder
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/**
 * The voucher screens' graph (VoucherNavGraphBuilder, [mode] as there) for the screen that keeps
 * the picked voucher in [selectedVoucher] (a Pair of shown flag and voucher) for its filter sheet.
 */
class VoucherNavBuilder(
    private val activity: VoucherActivity,
    private val navController: NavHostController,
    val selectedVoucher: MutableState<Any?>,
    private val mode: Int,
) : (NavGraphBuilder) -> Unit {
    private val showAdditionalDetailsPopup = mutableStateOf(false)

    override fun invoke(builder: NavGraphBuilder) =
        VoucherNavGraphBuilder(activity, navController, showAdditionalDetailsPopup, mode).invoke(builder)
}
