/*
 * Supplies values or runs actions for MainActivity, with caseId choosing the branch. Case 0 builds
 * a CoordinatorPopup on the main coordinator layout, and case 1 builds an image loader. Every
 * other case shows pending popups, and cases 2 and 5 refresh the navigator first. Branches that
 * read mainViewBinding need it set, or the !! throws.
 */
package app.home

import app.image.createImageLoader
import app.mainpopup.CoordinatorPopup
import com.app.tgtg.activities.main.MainActivity

class MainActivityProvider(
    private val activity: MainActivity,
    private val caseId: Int,
) : () -> Any? {

    override fun invoke() = when (caseId) {

        0 -> CoordinatorPopup(activity, activity.mainViewBinding!!.coordinatorLayout)

        1 -> createImageLoader(activity)

        2 -> {
            activity.navigator.refresh()
            activity.popupManager.showPending(activity.mainViewBinding!!)
        }

        3 -> activity.popupManager.showPending(activity.mainViewBinding!!)
        4 -> activity.popupManager.showPending(activity.mainViewBinding!!)

        5 -> {
            activity.navigator.refresh()
            activity.popupManager.showPending(activity.mainViewBinding!!)
        }

        6 -> activity.popupManager.showPending(activity.mainViewBinding!!)
        else -> activity.popupManager.showPending(activity.mainViewBinding!!)
    }

}
