@file:Suppress("UNCHECKED_CAST")

package app.vouchers

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.voucher.VoucherNavGraphBuilder
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/**
 * The voucher screens' graph (VoucherNavGraphBuilder, [mode] as there) built from the
 * compiled-form voucher screen's untyped selection holder: [selectedVoucher] (a Pair of shown
 * flag and voucher) is the state the graph's details screen hands to its voucher pick
 * (ViewActionHandler 11), which the screen's filter sheet reads.
 */
class VoucherNavBuilder(
    private val activity: VoucherActivity,
    private val navController: NavHostController,
    private val selectedVoucher: MutableState<Any?>,
    private val mode: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) =
        VoucherNavGraphBuilder(activity, navController, selectedVoucher as MutableState<Boolean>, mode).invoke(builder)
}
