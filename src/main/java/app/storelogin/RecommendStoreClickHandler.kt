package app.storelogin

import android.os.Bundle
import android.view.View
import app.ui.util2.AppUtils

/** Navigation callbacks of [StoreLoginBaseFragment]; [kind] 0 navigates to an action id, otherwise handles the back button. */
class RecommendStoreClickHandler(
    private val fragment: StoreLoginBaseFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as Int
                // The value is an action id posted on navigationEvents; no arguments bundle is
                // passed.
                AppUtils.findNavController(fragment).navigate(action, null as Bundle?)
            }
            else -> {
                val it = value as View
                // The back arrow only ever finishes the activity; it does nothing when
                // finishIfUnavailable's conditions fail.
                StoreLoginBaseFragment.finishIfUnavailable(AppUtils.findNavController(fragment), fragment.requireActivity())
            }
        }
    }
}
