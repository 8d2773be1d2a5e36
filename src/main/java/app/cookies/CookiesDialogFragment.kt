package app.cookies

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.app.tgtg.R

/**
 * The cookies notice shown before login or at app start. Accepting it runs the step that was
 * waiting on it: the chosen login method, else the rest of the app start.
 */
class CookiesDialogFragment(
    private val splashStartAction: (() -> Unit)? = null,
    private val loginMethodTracker: (() -> Any)? = null,
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (after a rotation, say) the steps it waited on are gone, so accepting could
        // run nothing: it closes, and the login method picked again shows it anew.
        if (savedInstanceState != null && splashStartAction == null && loginMethodTracker == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.cookies_title)
            .setMessage(R.string.cookies_message)
            .setPositiveButton(R.string.cookies_accept) { _, _ ->
                if (loginMethodTracker != null) loginMethodTracker.invoke() else splashStartAction?.invoke()
            }
            .create()
    }
}
