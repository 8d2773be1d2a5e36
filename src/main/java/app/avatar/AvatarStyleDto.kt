package app.avatar

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** An [AvatarStyle] as stored in the app settings: its variant and its colours as ARGB ints. */
@Serializable
class AvatarStyleDto {
    var variant: Int = 0
    var primaryColor: Int = 0
    var secondaryColor: Int = 0

    val angle: Int get() = variant
    val color1: Int get() = primaryColor
    val color2: Int get() = secondaryColor

    companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
