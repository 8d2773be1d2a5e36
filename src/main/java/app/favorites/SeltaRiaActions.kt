/*
 * One function object whose behaviour is picked by kind. Kind 0 builds a LoadingPopup for the
 * fragment's context, kind 1 opens the SeltaRia favourites list for a result with request code 701
 * and a transition, and any other kind shows the list again and reloads it.
 */
package app.favorites

import android.content.Intent
import transitions.ActivityTransitions
import app.ui2.LoadingPopup
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

class SeltaRiaActions(
    val fragment: FavoritesFragment,
    val kind: Int,
) : () -> Any? {
    /**
     * Only kind 0 returns a useful value; the other branches return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return LoadingPopup(fragment.requireContext())
            1 -> {
                fragment.requireActivity().run {
                    // The activity, not the fragment, starts the screen, so the result comes back
                    // to the activity under code 701.
                    startActivityForResult(
                        Intent(this, SeltaRiaFavoritesListActivity::class.java),
                        701,
                        ActivityTransitions.transitionOptions(this)
                    )
                }
                return Unit
            }
            else -> {
                fragment.showList()
                fragment.reload()
                return Unit
            }
        }
    }
}
