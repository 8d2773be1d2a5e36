/*
 * Routes values from the recommend-store screen's observers by kind. Kind 0 takes a Boolean
 * loading flag and shows or hides a LoadingPopup kept on the fragment. Kind 1 takes a Throwable
 * and shows a long no-connection toast. Any other kind wraps the signup-web action id in a UiEvent
 * and passes it to navigationEvents. Each branch casts value, so every registration must use the
 * kind that matches its data.
 */
package app.storelogin

import android.widget.Toast
import app.event.UiEvent
import app.ui2.LoadingPopup
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment

/** Observer callbacks of [RecommendStoreFragment]; [kind] selects loading, error or success handling. */
class RecommendStoreFragmentCallback(
    private val fragment: RecommendStoreFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean
                if (isLoading) {
                    // The popup is created on the first true flag and then reused, so later
                    // loading flags show the same overlay instead of adding new ones.
                    if (fragment.loadingOverlay == null) {
                        fragment.loadingOverlay = LoadingPopup(fragment.requireContext());
                    }
                    val overlay = fragment.loadingOverlay
                    overlay?.showAt(fragment.getView())
                } else {
                    val overlay = fragment.loadingOverlay
                    overlay?.hide()
                }
            }
            1 -> {
                val it = value as Throwable
                Toast.makeText(fragment.getContext(), R.string.no_connection, Toast.LENGTH_LONG).show()
            }
            else -> {
                // The success flag is only cast and never read, so a false value still leads to
                // the signup screen.
                val it = value as Boolean
                fragment.viewModel.navigationEvents.i(UiEvent(R.id.action_recommendStoreFragment_to_storeSignupFragmentWeb))
            }
        }
    }
}
