package animations

import android.animation.Animator
import android.view.View
import com.app.tgtg.activities.main.MainActivity

/** Ends the main screen's order banner hide animation (kind 3): the banner leaves the layout. */
class BannerHiddenAction(private val activity: MainActivity, private val kind: Int) : (Animator) -> Unit {
    override fun invoke(animation: Animator) {
        activity.mainViewBinding?.orderBanner?.visibility = View.GONE
    }
}
