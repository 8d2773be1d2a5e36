package app.ui.support2

import Cc.F_2
import app.ui.base.InsetsValues as Insets
import app.main.nav.addBottomMargin
import app.main.nav.addTopMargin
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity

/** Applies the insets from [insetsFlow] as margins of the email code access header and content */
internal suspend fun EmailCodeAccessActivity.collectInsets() {
    F_2.J(insetsFlow) { insets: Insets ->
        binding!!.header.addTopMargin(insets.top)
        binding!!.content.addBottomMargin(insets.bottom)
    }
}
