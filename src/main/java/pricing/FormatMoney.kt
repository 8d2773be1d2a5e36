package pricing

import app.format.PriceFormatter
import com.app.tgtg.model.remote.payment.Price

/** An amount of money in the user's currency, in the given PriceFormatter style. */
fun formatMoney(amount: Price?, style: Int): String = PriceFormatter.format(amount, style)
