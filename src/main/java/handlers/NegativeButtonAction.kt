package handlers

import app.di.Navigator
import popups.RefundInfoFragment

/** A popup's secondary button (kind 29: the refund information popup): opens [link] in the browser. */
class NegativeButtonAction(
    private val kind: Int,
    private val fragment: RefundInfoFragment,
    private val link: String,
) : () -> Unit {
    override fun invoke() {
        Navigator.openUrl(fragment.requireActivity(), link)
    }
}
