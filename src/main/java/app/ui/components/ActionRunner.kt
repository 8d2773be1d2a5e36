package app.ui.components

import androidx.lifecycle.viewModelScope
import app.checkout.address.FragmentActionRunnable
import app.checkout2.SetAddressCoroutine
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import kotlinx.coroutines.launch

/**
 * A popup button's action, chosen by kind. Kind 2 ("keep my address" after the server doubted
 * the address): the address as typed is kept under the [arg] id the server gave it, and the form
 * loads again.
 */
class ActionRunner(val kind: Int, val target: Any?, val arg: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val fragment = target as XmlCheckoutAddressFragment
                val address = fragment.userAddress ?: return
                val viewModel = fragment.viewModel()
                viewModel.viewModelScope.launch { SetAddressCoroutine(viewModel, address.copy(addressId = arg as String?)).run() }
                fragment.requireActivity().runOnUiThread(FragmentActionRunnable(fragment, 0))
            }
        }
    }
}
