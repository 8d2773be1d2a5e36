package app.converters

import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.json.Json

/** Room type converters of the `orders` table: price and pickup interval as JSON text. */
class Converters {
    private val json = Json { ignoreUnknownKeys = true }

    fun priceToString(price: Price?): String? = price?.let { json.encodeToString(Price.serializer(), it) }

    fun stringToPrice(value: String?): Price? = value?.let { json.decodeFromString(Price.serializer(), it) }

    fun pickupIntervalToString(interval: PickupInterval?): String? =
        interval?.let { json.encodeToString(PickupInterval.serializer(), it) }

    fun stringToPickupInterval(value: String?): PickupInterval? =
        value?.let { json.decodeFromString(PickupInterval.serializer(), it) }
}
