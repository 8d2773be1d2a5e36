package J

import androidx.arch.core.util.Function
import app.main.nav.isInvalidEmail
import com.app.tgtg.R

/**
 * The input check handed to the e-mail popups (kind 14: an e-mail address). apply gives -1 for a
 * valid input, otherwise the message resource to show.
 */
class Navigator(private val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? =
        if ((input as String?).isInvalidEmail()) R.string.errormsg_email else -1
}
