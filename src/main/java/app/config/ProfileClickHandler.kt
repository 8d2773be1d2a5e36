/*
 * Handles a click, choosing the action by the kind value fixed at construction: 0 opens settings,
 * 1 opens the legal screen for a result, 2 opens the blog in a web view, and any other value
 * toggles business mode. Every branch works through the shared fragment, whose activity, context
 * and view model supply what it needs.
 */
package app.config

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.data.impact.PreferenceMigrator
import app.di.Navigator
import app.main.nav.isNetworkConnected
import app.util.CoroutineLauncher
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity

class ProfileClickHandler(
    private val fragment: DelayedAction,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, SettingsActivity::class.java), CoroutineLauncher.activityOptions(activity))
            }
            1 -> {
                val activity = fragment.requireActivity()
                // Request code 2 comes back to this activity's onActivityResult when the legal
                // screen finishes.
                activity.startActivityForResult(Intent(activity, LegalActivity::class.java), 2, CoroutineLauncher.activityOptions(activity))
            }
            2 -> {
                // Without a connection no web view is opened, and a short toast is shown instead.
                if (isNetworkConnected(fragment.requireContext())) {
                    val activity = fragment.requireActivity()
                    val blogUrl = fragment.viewModel.userRepository.getAppSettings().getBlogUrl()
                    Navigator.openWebViewDefault(activity, "blog", blogUrl, R.string.a_lorenz0, false)
                } else {
                    Toast.makeText(
                        fragment.context, fragment.requireContext().getString(R.string.wm_dragfragment_exception), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // Flip the stored business-mode flag and refresh what depends on it
                var businessMode = PreferenceMigrator.settings.getBoolean("isBusinessMode", false)
                // A missing key reads as false, so the first toggle stores true; apply() updates
                // the in-memory value at once, before the refresh calls below run.
                businessMode = !businessMode
                PreferenceMigrator.settings.edit().putBoolean("isBusinessMode", businessMode).apply()
                fragment.refreshBusinessMode()
                fragment.viewModel.favouriteWidgetRepository.updateWidgets()
                val activity = fragment.getActivity()
                // getActivity() can return null once the fragment is detached; the bottom menu
                // update is then skipped instead of throwing.
                if (activity != null && activity is MainActivity) {
                    activity.updateBottomMenu(businessMode)
                }
            }
        }
    }
}
