// Stand-in for Cash App's PayKit SDK button (app.cash.paykit.core.ui), not served by any
// registry: a plain button; Cash App Pay is not available here, so it pays nothing.
package app.cash.paykit.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CashAppPayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        text = "Cash App Pay"
    }
}
