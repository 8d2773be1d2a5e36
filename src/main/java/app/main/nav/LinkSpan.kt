package app.main.nav

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tgtg.R

/**
 * A bold, green span inside a text; a tap runs [onClick] (the link's own action), if any.
 */
class LinkSpan(val context: Context, val onClick: (() -> Unit)? = null, val url: String? = null) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.green)
        ds.isFakeBoldText = true
        ds.isUnderlineText = false
    }
}
