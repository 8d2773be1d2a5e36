package app.format

import app.main.nav.DateFormatter
import com.app.tgtg.model.remote.payment.Price
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Prices and distances as the screens show them. A [Price] is an amount in minor units with its
 * ISO currency code and number of decimals: (DKK, 3900, 2) shows as "DKK 39.00" in the device
 * locale's currency format; a whole amount drops its decimals when [style] is 1 ("DKK 39").
 */
object PriceFormatter {

    @JvmStatic
    fun formatPrice(price: Price?, style: Int): String {
        if (price == null) return ""
        val amount = BigDecimal.valueOf(price.minorUnits.toLong(), price.decimals)
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        price.code?.let { code -> runCatching { format.currency = Currency.getInstance(code) } }
        val whole = amount.stripTrailingZeros().scale() <= 0
        format.maximumFractionDigits = if (style == 1 && whole) 0 else price.decimals
        format.minimumFractionDigits = format.maximumFractionDigits
        return format.format(amount)
    }

    @JvmStatic
    fun format(price: Price?, style: Int): String = formatPrice(price, style)

    /** A distance in kilometres with one decimal, e.g. "1.2 km". */
    @JvmStatic
    fun formatDistance(distanceKm: Double?): String =
        String.format(Locale.getDefault(), "%.1f km", distanceKm ?: 0.0)

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = requireNotNull(value)

    /**
     * Counts [durationMs] down in [scope]: [onTick] gets the time left once a second, and
     * [onFinish] runs when it reaches zero. Cancelling the returned job stops both.
     */
    @JvmStatic
    fun startCountdown(scope: CoroutineScope, durationMs: Long, onTick: (Long) -> Unit, onFinish: suspend () -> Unit): Job =
        scope.launch {
            var left = durationMs
            while (left > 0) {
                onTick(left)
                val step = minOf(1000L, left)
                delay(step)
                left -= step
            }
            onFinish()
        }

    /**
     * Counts [durationMs] down in [scope], handing [onTick] the time left as [format] writes it once
     * a second, and runs [onFinish] when it reaches zero. Cancelling the returned job stops both.
     */
    @JvmStatic
    fun startCountdown(
        scope: CoroutineScope,
        durationMs: Long,
        format: (Long) -> String,
        onFinish: () -> Unit,
        onTick: suspend (String) -> Unit,
    ): Job = scope.launch {
        var left = durationMs
        while (left > 0) {
            onTick(format(left))
            val step = minOf(1000L, left)
            delay(step)
            left -= step
        }
        onFinish()
    }

    /**
     * The countdown with the default format (DateFormatter.formatDuration): [onTick] is the
     * compiled-form suspend lambda (String, Continuation) that gets each text; [mask] is the
     * compiled callers' defaults mask (the format left out).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startCountdown(scope: CoroutineScope, durationMs: Long, onFinish: () -> Unit, onTick: Function2<*, *, *>, mask: Int): Job =
        startCountdown(scope, durationMs, DateFormatter::formatDuration, onFinish, onTick as suspend (String) -> Unit)

    /**
     * The invitation screen's countdowns (InvitationCodeLoader, InvitationTextLoader,
     * InvitationStatusLoader): [onTick], the compiled-form suspend lambda (String, Continuation),
     * gets the time left of [durationMs] in the default format once a second; with [mask] (the
     * compiled callers' defaults mask) the format and [onFinish] keep their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("fetchOrder\$default")
    fun fetchOrder(scope: CoroutineScope, durationMs: Long, onFinish: (() -> Unit)?, onTick: Function2<*, *, *>, mask: Int): Job =
        startCountdown(scope, durationMs, DateFormatter::formatDuration, onFinish ?: {}, onTick as suspend (String) -> Unit)
}
