/*
 * Builds the order row's views in code: constructing the view creates its Binding, whose init adds
 * a square logo and, beside it, a column of title over date. It keeps the three views so callers
 * can fill them.
 */
package t6

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity

/** The order a support request is about, as the contact form shows it: logo, title and purchase date. */
class OrderItemView(context: Context, val activity: ContactUsActivity) : LinearLayout(context) {
    val binding = Binding(this)

    class Binding(root: LinearLayout) {
        val ivLogo = ImageView(root.context)
        val orderTitle = TextView(root.context)
        val orderDate = TextView(root.context)

        init {
            // 48 dp in pixels. At density 2.0 the logo is 96 by 96 px, and toInt truncates, so 1.5
            // gives 72.
            val size = (48 * root.resources.displayMetrics.density).toInt()
            root.addView(ivLogo, LayoutParams(size, size))
            // Width 0 with weight 1 gives the text column whatever width the logo leaves.
            root.addView(LinearLayout(root.context).apply {
                orientation = VERTICAL
                addView(orderTitle)
                addView(orderDate)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
