package pricing

import app.format.PriceFormatter
import com.app.tgtg.model.remote.payment.Price

/** The price as the screens show it ([style] as in [PriceFormatter.formatPrice]); empty for none. */
fun Price?.str(style: Int): String = PriceFormatter.formatPrice(this, style)
