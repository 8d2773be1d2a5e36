package app.vouchers

import R.d2_2
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.voucher.VoucherClaimCoroutine
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The effect run once a code was added: closes the add sheet and opens the new voucher
 * (VoucherClaimCoroutine). [completion] is the compiled-form lambda's continuation slot, always null.
 */
class VoucherAddedEffect(
    private val sheetState: d2_2,
    private val activity: VoucherActivity,
    private val response: State<*>,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        VoucherClaimCoroutine(sheetState, activity, response as State<AddNewVoucherResponse?>, navController)
    }
}
