package app.ui.image

import android.widget.ImageView
import app.main.nav.loadImageDefault

/**
 * The update block of an image view in Compose (app.order.ui2.OrderRedeemCardContent): loads [url]
 * into the ImageView it is handed. [kind] names the caller's image; every kind loads the same way.
 */
class UrlViewUpdater(private val url: String?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as? ImageView)?.let { loadImageDefault(url, it) }
    }
}
