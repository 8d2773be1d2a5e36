// Stand-in for the Adyen checkout SDK's UI core (com.adyen.checkout.ui.core.internal.ui), not
// served by any registry: the contracts between a component, its view and its pay button.
package com.adyen.checkout.ui.core.internal.ui

import android.content.Context

interface ButtonDelegate {
    fun onSubmit()
}

/** A view that shows one component. */
interface ComponentView

/** Which view a component asks for. */
interface ComponentViewType

interface ViewProvider {
    fun getView(viewType: ComponentViewType, context: Context): ComponentView
}
