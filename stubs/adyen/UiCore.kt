// Stand-in for the Adyen checkout SDK's UI core (com.adyen.checkout.ui.core), not served by any
// registry: the plain views and view contracts that the app's bindings and listeners use. The
// views are ordinary working Android views (text fields hold what is typed).
package com.adyen.checkout.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.adyen.checkout.ui.core.internal.ui.ButtonDelegate

/** Holds a component's view and its pay button; a click on the button submits the component. */
class AdyenComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        @JvmStatic
        fun handleClick(delegate: ButtonDelegate, view: View) = delegate.onSubmit()
    }
}

/** The ids and layouts of the UI core's own views, in the app's resources. */
object CoreUiResources {
    object CoreUiViewIds {
        @JvmField val textView_title = com.app.tgtg.R.id.text_view_title
    }

    object layout {
        @JvmField val simple_text_item_view = com.app.tgtg.R.layout.simple_text_item_view
    }
}
