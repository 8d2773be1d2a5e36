/*
 * Packs one of seven calls that take a Composer into a single (Composer, Int) function object,
 * holding two arguments and the flag values until Compose calls it. The kind field picks the
 * target in invoke, which casts first and second to that target's parameter types and forwards the
 * stored flags. The secondary constructor builds the refund-note case, which takes its arguments
 * in a different order from the other six.
 */
package app.navigation

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import app.charity.CharityProductItem
import app.charity.CharityScreen
import app.main.nav.CollapsingTopBar
import app.main.nav.PartnerList
import app.ui.support.DescriptionSection
import app.ui.support.LifecycleEventEffect
import app.util.showRefundNote
import com.app.tgtg.model.remote.user.response.charity.Product

/**
 * Recomposition callback. For kind 6, [changed] is a plain argument and [defaults] holds the changed flags.
 */
class ComposableCallback(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Puts value in the changed slot and changed in the defaults slot, with cancelledAtUtc as
     * first and openPopup as second, so that the else branch of invoke passes them back out in
     * showRefundNote's order.
     */
    constructor(cancelledAtUtc: String, value: Int, openPopup: () -> Unit, changed: Int) :
        this(value, changed, 6, cancelledAtUtc, openPopup)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Kinds 0 to 5 pass changed, with its lowest bit set, through updateChangedFlags and
            // pass defaults unchanged. Any other kind, not only 6, falls through to
            // showRefundNote.
            0 -> CollapsingTopBar(
                first as TopAppBarScrollBehavior,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            1 -> CharityScreen(
                first as Modifier?,
                second as NavHostController,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            2 -> PartnerList(
                first as Modifier?,
                second as List<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            3 -> LifecycleEventEffect(
                first as LifecycleOwner?,
                second as (LifecycleOwner, Lifecycle.Event) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            4 -> CharityProductItem(
                first as Modifier?,
                second as Product,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            5 -> DescriptionSection(
                first as Modifier?,
                second as String,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> showRefundNote(
                changed,
                updateChangedFlags(defaults or 1),
                composer,
                first as String,
                second as () -> Unit
            )
        }
    }
}
