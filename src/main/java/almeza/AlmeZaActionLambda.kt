// updateChangedFlags is only published for code the Compose compiler generates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package almeza

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.model.remote.order.Order

/** Restart lambda for the activity's composables. kind 0=RenderOrderScreen, 1=RenderOrderBody, else RenderNpsSurvey. */
internal class AlmeZaActionLambda(
    private val activity: AlmeZaActivity,
    private val order: Order,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is ignored; every restart reuses the flags captured when this lambda
     * was built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Bit 0 is set on top of the captured flags for all three kinds before
            // updateChangedFlags.
            0 -> activity.RenderOrderScreen(order, composer, updateChangedFlags(flags or 1))
            1 -> activity.RenderOrderBody(order, composer, updateChangedFlags(flags or 1))
            else -> activity.RenderNpsSurvey(order, composer, updateChangedFlags(flags or 1))
        }
    }
}
