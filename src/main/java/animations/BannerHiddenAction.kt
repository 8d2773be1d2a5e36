package animations

import android.animation.Animator
import android.view.View
import com.app.tgtg.activities.main.MainActivity

/** Ends the main screen's order banner hide animation (kind 3): the banner leaves the layout. */
class BannerHiddenAction(private val activity: MainActivity, private val kind: Int) : (Animator) -> Unit {
    override fun invoke(animation: Animator) {
        val banner = activity.mainViewBinding?.orderBanner ?: return
        banner.visibility = View.GONE
        // The listener stays on the banner's animator; dropped here, so the banner's next reveal does not end hidden too.
        banner.animate().setListener(null)
    }
}
