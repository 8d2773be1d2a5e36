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
