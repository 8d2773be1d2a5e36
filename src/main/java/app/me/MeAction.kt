package app.me

import android.content.Intent
import app.util.CoroutineLauncher
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

/** Click action of the "me" screen; kind 9 is its header, which opens the account details. */
class MeAction(val fragment: MeFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        val ctx = fragment.requireActivity()
        ctx.startActivity(Intent(ctx, AccountDetailsActivity::class.java), CoroutineLauncher.transitionOptions(ctx))
    }
}
