// Stand-in for the Adyen checkout SDK's card form fields (com.adyen.checkout.card.internal.ui.view),
// not served by any registry: plain text fields that hold what is typed, checking nothing.
package com.adyen.checkout.card.internal.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText

class CardNumberInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AdyenTextInputEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}

class ExpiryDateInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AdyenTextInputEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
    }
}
