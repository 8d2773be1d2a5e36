/*
 * Turns four order models into JSON text and back through one shared Json instance, with one
 * encode and one decode method per model, so text written by an encode method reads back through
 * its pair. A null value or null text passes straight through as null in both directions.
 */
package app.converters

import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.order.AdditionalOrderInformation
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.json.Json

/** Room type converters of the `orders` table: price, pickup interval, pictures and extra information as JSON text. */
class Converters {
    /**
     * Stored text with keys the model serializers don't declare still decodes instead of throwing.
     * Text that is not valid JSON for the model still throws from decodeFromString.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun priceToString(price: Price?): String? = price?.let { json.encodeToString(Price.serializer(), it) }

    fun stringToPrice(value: String?): Price? = value?.let { json.decodeFromString(Price.serializer(), it) }

    fun pickupIntervalToString(interval: PickupInterval?): String? =
        interval?.let { json.encodeToString(PickupInterval.serializer(), it) }

    fun stringToPickupInterval(value: String?): PickupInterval? =
        value?.let { json.decodeFromString(PickupInterval.serializer(), it) }

    fun pictureToString(picture: Picture?): String? = picture?.let { json.encodeToString(Picture.serializer(), it) }

    fun stringToPicture(value: String?): Picture? = value?.let { json.decodeFromString(Picture.serializer(), it) }

    fun additionalInfoToString(info: AdditionalOrderInformation?): String? =
        info?.let { json.encodeToString(AdditionalOrderInformation.serializer(), it) }

    fun stringToAdditionalInfo(value: String?): AdditionalOrderInformation? =
        value?.let { json.decodeFromString(AdditionalOrderInformation.serializer(), it) }
}
