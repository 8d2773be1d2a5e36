// The main screen's typed reads of its launch extras (API 33's Intent.getSerializableExtra(name, class)):
// q is "ACTION", t is "DESTINATION", n is "popupFromOrder".
package com.braze.ui.contentcards

import android.content.Intent
import androidx.core.content.IntentCompat
import app.main.nav.BadgeDestinationType
import app.main.nav.DiscoverAction
import app.quarario.QuaraRioPopup

object a_2 {
    @JvmStatic
    fun q(intent: Intent): DiscoverAction? = IntentCompat.getSerializableExtra(intent, "ACTION", DiscoverAction::class.java)

    @JvmStatic
    fun t(intent: Intent): BadgeDestinationType? =
        IntentCompat.getSerializableExtra(intent, "DESTINATION", BadgeDestinationType::class.java)

    @JvmStatic
    fun n(intent: Intent): QuaraRioPopup? = IntentCompat.getSerializableExtra(intent, "popupFromOrder", QuaraRioPopup::class.java)
}
