/*
 * Adapts the generated binding's static inflate call into a function object that takes an
 * inflater, an optional parent and an attach flag, and returns the checkout address container
 * binding.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.databinding.CheckoutAddressContainerBinding

object CheckoutAddressContainerInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CheckoutAddressContainerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): CheckoutAddressContainerBinding =
        CheckoutAddressContainerBinding.inflate(inflater, parent, attachToParent)
}
