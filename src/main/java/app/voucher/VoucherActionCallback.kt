/*
 * Zero-argument callback that acts on the voucher screen by mode: mode 1 starts a refresh, and
 * every other mode goes back.
 */
package app.voucher

import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

class VoucherActionCallback(private val mode: Int, private val activity: VoucherActivity) : Function0<Unit> {
    /**
     * Same as the primary constructor, with the arguments in swapped order.
     */
    constructor(activity: VoucherActivity, mode: Int) : this(mode, activity)

    override operator fun invoke() {
        when (mode) {
            // Starts a refresh
            1 -> activity.viewModel.setRefreshing(value = true)

            // Goes back
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
