package app.common

import R.d2_2
import app.voucher.VoucherLoadingCoroutine
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An action run in [scope] on a bottom sheet ([sheetState]) and the screen ([target]) that shows
 * it; [kind] 13 hides the voucher screen's add-code sheet and then clears its open flag
 * (VoucherLoadingCoroutine).
 */
class ScopedTargetAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val sheetState: d2_2,
    private val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val activity = target as VoucherActivity
                scope.launch { VoucherLoadingCoroutine(sheetState, activity) }
            }
        }
    }
}
