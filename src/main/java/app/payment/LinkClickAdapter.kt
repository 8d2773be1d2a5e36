/*
 * Forwards a clicked link to the fragment's onLinkClicked; both branches do this, so kind has no
 * effect.
 */
package app.payment

public class LinkClickAdapter(val fragment: PaymentOptionsFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        when (kind) {
            0 -> { fragment.onLinkClicked(url) }
            else -> { fragment.onLinkClicked(url) }
        }
    }
}
