package app.order.ui2

import android.content.Context
import android.widget.ImageView

/** The factory of the order redeem card's image view (OrderRedeemCardContent's AndroidView). */
object ImageViewFactory : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView = ImageView(context)
}
