// Stand-in for the Adyen checkout SDK's UI core views (com.adyen.checkout.ui.core.internal.ui.view),
// not served by any registry: plain working Android views under the SDK's names.
package com.adyen.checkout.ui.core.internal.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.adyen.checkout.components.core.internal.ui.ComponentDelegate
import com.adyen.checkout.ui.core.internal.ui.ComponentView
import com.google.android.material.textfield.TextInputEditText

/** A text field of a payment form. */
open class AdyenTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs)

/** An image view (a card brand's logo). */
class RoundCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)

/** Shown while a payment waits on the shopper elsewhere: a spinner; a click cancels the wait. */
class PaymentInProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ComponentView {
    init {
        addView(ProgressBar(context))
    }

    companion object {
        @JvmStatic
        fun handleClick(delegate: ComponentDelegate, view: View) = delegate.onCancel()
    }
}
