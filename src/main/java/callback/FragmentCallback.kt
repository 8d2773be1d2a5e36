package callback

import androidx.fragment.app.Fragment
import app.navigation.ActivityNavigation

/**
 * Carries out the navigation a fragment's view model posts (kind 7: the onboarding pages): the
 * screen is started from the fragment's activity, which closes when the event asks for it.
 */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val activity = fragment.activity ?: return Unit
        if (event is ActivityNavigation) {
            activity.startActivity(event.createIntent(activity))
            if (event.finishCurrent) activity.finish()
        }
        return Unit
    }
}
