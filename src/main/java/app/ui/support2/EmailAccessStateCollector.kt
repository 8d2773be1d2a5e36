package app.ui.support2

import Cc.F_2
import app.ui.base.InsetsValues as Insets
import app.main.nav.addBottomMargin
import app.main.nav.addTopMargin
import com.app.tgtg.activities.login.email.EmailAccessActivity

/** Applies the insets from [insetsFlow] as margins of the email access header and content */
internal suspend fun EmailAccessActivity.collectInsets() {
    // Suspends while collecting. The top inset becomes the header's top margin and the bottom
    // inset the content's bottom margin.
    F_2.J(insetsFlow) { insets: Insets ->
        binding!!.header.addTopMargin(insets.top)
        binding!!.content.addBottomMargin(insets.bottom)
    }
}
