/*
 * Hands the top inset to the header's margin helper and the bottom inset to the scroll view's,
 * once for each inset value emitted.
 */
package login.terms

import app.main.nav.addBottomMargin
import app.main.nav.addTopMargin
import app.ui.base.InsetsValues
import com.app.tgtg.activities.login.terms.TermsAccessActivity

class TermsAccessUiSuspend(
    private val state: InsetsValues,
    private val activity: TermsAccessActivity
) {
    fun invoke() {
        activity.binding!!.headerText.addTopMargin(state.top)
        activity.binding!!.contentScrollView.addBottomMargin(state.bottom)
    }
}
