/*
 * Supplies the view for the redirect component: the redirect view type yields a
 * payment-in-progress view, and any other type throws IllegalArgumentException.
 */
package com.adyen.checkout.redirect.internal.ui

import android.content.Context
import com.adyen.checkout.ui.core.internal.ui.ComponentView
import com.adyen.checkout.ui.core.internal.ui.ComponentViewType
import com.adyen.checkout.ui.core.internal.ui.ViewProvider
import com.adyen.checkout.ui.core.internal.ui.view.PaymentInProgressView

object RedirectViewProvider : ViewProvider {
    /**
     * A new view is built from the given context on every call; this singleton caches nothing.
     */
    override fun getView(viewType: ComponentViewType, context: Context): ComponentView {
        return when (viewType) {
            RedirectComponentViewType -> PaymentInProgressView(context)
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }
}
