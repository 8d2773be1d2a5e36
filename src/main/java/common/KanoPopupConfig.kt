package common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payload of the "apptrk.kano_popup_configuration" experiment: which feedback popups to show. */
@Serializable
data class KanoPopupConfig(
    @SerialName("popup_types") val popupTypes: List<String>? = null,
)
