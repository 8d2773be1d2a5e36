/*
 * Pins the default locale to US so currency symbols and separators don't depend on the host, then
 * checks price and store-time formatting.
 */
package app.format

import app.main.nav.DateFormatter
import com.app.tgtg.model.remote.payment.Price
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** The price and pickup-time formats the item, order and checkout screens show. */
@RunWith(HostRunner::class)
class FormattersTest {
    /**
     * Read when the test instance is created, before the US switch, so restoreLocale can put it
     * back.
     */
    private val locale = Locale.getDefault()

    @Before fun useUsLocale() = Locale.setDefault(Locale.US)
    @After fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun priceShowsMinorUnitsInItsCurrency() {
        // Amounts are in minor units with two decimals: 3900 becomes 39.00.
        assertEquals("$39.00", PriceFormatter.formatPrice(Price("USD", 3900, 2), 0))
        assertEquals("$39.50", PriceFormatter.formatPrice(Price("USD", 3950, 2), 1))
    }

    @Test
    fun wholePriceDropsDecimalsInShortStyleAndMissingPriceIsEmpty() {
        // Style 1 drops decimals only for whole amounts; 3950 above still shows .50.
        assertEquals("$39", PriceFormatter.formatPrice(Price("USD", 3900, 2), 1))
        assertEquals("", PriceFormatter.formatPrice(null, 0))
    }

    @Test
    fun pickupTimeIsShownInTheStoresTimeZone() {
        // 16:30 UTC is 18:30 in Copenhagen under summer time (UTC+2).
        assertEquals("18:30", DateFormatter.formatTimeInZone("2024-05-01T16:30:00Z", "Europe/Copenhagen"))
        assertEquals("", DateFormatter.formatTimeInZone(null, "Europe/Copenhagen"))
    }
}
