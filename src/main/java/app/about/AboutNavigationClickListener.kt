/*
 * Turns a fixed buttonAction code into a navigation step of ManufacturerAboutActivity. Code 0
 * advances the about pager and 1 moves it back; every other code, 2 included, finishes the
 * activity.
 */
package app.about

import android.view.View
import app.main.nav.nextPage
import app.main.nav.previousPage
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity

/**
 * ⚡ Click listener for about activity navigation buttons.
 */
internal class AboutNavigationClickListener(
    private val activity: ManufacturerAboutActivity,
    private val buttonAction: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (buttonAction) {
            // The binding!! throws if the activity's binding is null when the button is clicked.
            0 -> activity.binding!!.aboutViewPager.nextPage()
            1 -> activity.binding!!.aboutViewPager.previousPage()
            2 -> activity.finish()
            else -> activity.finish()
        }
    }
}
