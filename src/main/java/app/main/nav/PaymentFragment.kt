package app.main.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The feedback popups an experiment can ask the main screen for ("com.app.tgtg.util.PopupTypes"). */
@Serializable
enum class PaymentFragment {
    @SerialName("demographics")
    DEMOGRAPHICS,
}
