/*
 * Runs one of two fragment actions chosen at construction: action 0 reloads the view model, and
 * any other value dismisses the fragment's dialog if it has one.
 */
package app.checkout.address

import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

class FragmentActionRunnable(private val fragment: XmlCheckoutAddressFragment, private val action: Int) : Runnable {
    override fun run() {
        if (action == 0) {
            fragment.viewModel().reload()
        } else {
            fragment.dialog?.dismiss()
        }
    }
}
