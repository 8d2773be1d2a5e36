/*
 * Shows an AlertDialog with an optional title and message, given as string resource ids, plus an
 * OK button. The ids survive recreation through the saved-state bundle.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A message with a title and one button that closes it. */
class MessageDialog : DialogFragment() {
    /**
     * 0 means unset, and neither the title nor the message is shown while its field is 0.
     */
    private var title = 0
    private var message = 0

    /**
     * This only takes effect if it is called before onCreateDialog runs, because the dialog reads
     * the fields once when it is built.
     */
    fun setTitle(title: Int) {
        this.title = title
    }

    fun setMessage(message: Int) {
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When restoring, the saved ids replace whatever the setters stored.
        if (savedInstanceState != null) {
            title = savedInstanceState.getInt("title")
            message = savedInstanceState.getInt("message")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("title", title)
        outState.putInt("message", message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).apply {
            if (title != 0) setTitle(title)
            if (message != 0) setMessage(message)
            // With a null listener, the OK button just dismisses the dialog.
            setPositiveButton(android.R.string.ok, null)
        }.create()
}
