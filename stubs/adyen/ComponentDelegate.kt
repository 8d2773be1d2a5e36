// Stand-in for the Adyen checkout SDK (com.adyen.checkout.components.core.internal.ui), not
// served by any registry: what a component's view reports back to its component.
package com.adyen.checkout.components.core.internal.ui

interface ComponentDelegate {
    /** The shopper left the payment in progress. */
    fun onCancel()
}
