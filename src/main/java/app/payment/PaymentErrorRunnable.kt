/*
 * Handles a failed payment step for an attached PaymentOptionsFragment. Both kinds first send it
 * back to the donation or checkout route. Kind 0 then dismisses the fragment and shows an animated
 * popup anchored to its view, unless the activity is finishing. Other kinds show a message through
 * the fragment's showMessage.
 */
package app.payment

import app.ui2.PopupBuilder

public class PaymentErrorRunnable(val fragment: PaymentOptionsFragment, val kind: Int) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                if (fragment.isAdded) {
                    val nc = fragment.navController
                    if (fragment.viewModel.isDonation) {
                        nc?.navigate("donation")
                    } else {
                        nc?.navigate("checkout")
                    }
                    // Checked before dismissing and building the popup, so nothing is shown over
                    // an activity that is closing.
                    if (!fragment.requireActivity().isFinishing) {
                        fragment.dismissWithSource("no payment provider installed")
                        val builder = PopupBuilder(fragment.requireActivity())
                        builder.setTitle(2132018330)
                        builder.setMessage(2132018329)
                        builder.setPrimaryButtonText(android.R.string.ok)
                        builder.useAnimation = true
                        builder.setAnchorView(fragment.requireView())
                        builder.show()
                    }
                }
            }
            else -> {
                if (fragment.isAdded) {
                    val nc = fragment.navController
                    if (fragment.viewModel.isDonation) {
                        nc?.navigate("donation")
                    } else {
                        nc?.navigate("checkout")
                    }
                    fragment.showMessage(2132018646, 2132018645)
                }
            }
        }
    }
}
