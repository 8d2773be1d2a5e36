/*
 * String callback for the voucher screen: mode 0 submits the string as a voucher code, and any
 * other mode opens it as the terms and conditions web page.
 */
package app.voucher

import androidx.lifecycle.viewModelScope
import app.di.Navigator
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.launch

class VoucherInputCallback(private val mode: Int, private val activity: VoucherActivity) : Function1<String, Unit> {
    constructor(activity: VoucherActivity, mode: Int) : this(mode, activity)

    override fun invoke(value: String) {
        when (mode) {
            // Adds the voucher with the given code
            0 -> activity.viewModel.viewModelScope.launch { VoucherCodeSubmitCoroutine(activity.viewModel, value) }

            // Opens the terms and conditions page
            else -> Navigator.openWebViewDefault(activity, "termsAndConditions", value, 2132019414)
        }
    }
}
