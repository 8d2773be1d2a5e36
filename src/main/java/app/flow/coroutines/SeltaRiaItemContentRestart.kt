/*
 * Keeps every argument of one seltaRiaItemContent call, along with its two masks, so that the same
 * call can be made again with whatever composer the caller supplies.
 */
package app.flow.coroutines

import kotlinx.coroutines.flow.StateFlow
import T.m_2
import T.t_2
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** Reruns [seltaRiaItemContent] with the arguments and changed masks of the first call (its restart scope). */
class SeltaRiaItemContentRestart(
    private val item: SeltaRiaItem,
    private val isFeatured: Boolean,
    private val showLogoAnimation: Boolean,
    private val margins: StateFlow<*>,
    private val onFavoritesClick: () -> Unit,
    private val startReserve: (SeltaRiaItem) -> Unit,
    private val goToStoreView: () -> Unit,
    private val showAllergyInfo: () -> Unit,
    private val trackEvent: (String, String) -> Unit,
    private val trackOnClick: (String) -> Unit,
    private val onBackPressed: () -> Unit,
    private val trackOnClickExpandBanner: (String, String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<m_2, Int, Unit> {
    /**
     * The Int parameter is ignored, so the masks passed on are always the two stored ones.
     */
    override fun invoke(composer: m_2, ignored: Int) {
        // Only the first mask gets its lowest bit set (changed or 1) before going through t_2.a1.
        // The second mask goes through t_2.a1 as stored.
        seltaRiaItemContent(
            item, isFeatured, showLogoAnimation, margins, onFavoritesClick, startReserve, goToStoreView,
            showAllergyInfo, trackEvent, trackOnClick, onBackPressed, trackOnClickExpandBanner, composer,
            t_2.a1(changed or 1), t_2.a1(changed1),
        )
    }
}
