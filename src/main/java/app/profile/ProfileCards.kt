package app.profile

import T.composeWith
import androidx.compose.ui.Modifier
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import impact.Co2SavedCard

// The profile page's cards in the compiled form their restart lambda (app.order.ui.ProfileLambda)
// calls, with the caller's composer; a set bit 0 in defaults keeps the default modifier.
object ProfileCards {
    /** impact.Co2SavedCard */
    @JvmStatic
    fun co2SavedCard(modifier: Modifier?, titleRes: Int, co2Saved: ProfilePageCO2Saved?, onClick: () -> Unit, composer: T.m_2, changed: Int, defaults: Int) =
        composeWith(composer) {
            Co2SavedCard(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, titleRes, co2Saved, onClick)
        }
}
