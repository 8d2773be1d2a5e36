/*
 * Runs one fragment action, chosen by kind, each time it is invoked as a no-argument function.
 * Kinds 1, 3, 4 and any kind outside 0 to 8 dismiss the fragment and then notify its listener. The
 * other kinds navigate inside the fragment's graph or start view-model work. Kinds 5 and 6 are
 * launched in the view model's scope, so they run independently of this call.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import app.checkout.RefreshCheckoutCoroutine
import app.checkout.SubmitCheckoutCoroutine
import kotlinx.coroutines.launch

public class FragmentActionFunction(val fragment: PaymentOptionsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.navController?.navigate("checkout")
            }
            1 -> {
                // Dismissal happens before the listener callback, and a null listener is skipped.
                fragment.dismiss()
                fragment.listener?.onDismissed()
            }
            2 -> {
                // attach is called before startCheckout, so the view model holds the fragment by
                // the time checkout starts.
                fragment.viewModel.attach(fragment)
                fragment.viewModel.startCheckout()
            }
            3 -> {
                fragment.dismiss()
                fragment.listener?.onDismissed()
            }
            4 -> {
                fragment.dismiss()
                fragment.listener?.onDismissed()
            }
            5 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { RefreshCheckoutCoroutine(viewModel) }
            }
            6 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { SubmitCheckoutCoroutine(viewModel) }
            }
            7 -> {
                fragment.navController?.navigate("parcelAddress")
            }
            8 -> {
                // Set before navigating, so the flag is already true when parcelAddress opens;
                // this is the only difference from kind 7.
                fragment.viewModel.isEditingParcelAddress = true
                fragment.navController?.navigate("parcelAddress")
            }
            else -> {
                fragment.dismiss()
                fragment.listener?.onDismissed()
            }
        }
    }
}
