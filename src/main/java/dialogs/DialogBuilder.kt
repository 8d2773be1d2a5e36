/*
 * Collects a title, a message, up to three labelled buttons and their actions in mutable fields.
 * show then builds, displays and returns an AppCompat AlertDialog from whatever is set at that
 * moment.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The main screen's message dialogs: a title, a message and up to three buttons; a button runs
 * its action, and the dialog closes.
 */
class DialogBuilder(private val context: Context) {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var positiveBtnText: CharSequence? = null
    var negativeBtnText: CharSequence? = null
    var middleBtnText: CharSequence? = null
    var positiveBtnAction: (() -> Any?)? = null
    var negativeBtnAction: (() -> Any?)? = null
    var middleBtnAction: (() -> Any?)? = null
    /**
     * cancelable governs back-press cancelling; canceledOnTouchOutside is applied separately after
     * create.
     */
    var cancelable = true
    var canceledOnTouchOutside = true

    fun setTitleRes(titleRes: Int) {
        title = context.getString(titleRes)
    }

    fun setMessageRes(messageRes: Int) {
        message = context.getString(messageRes)
    }

    fun setPositiveText(textRes: Int) {
        positiveBtnText = context.getString(textRes)
    }

    fun setNegativeText(textRes: Int) {
        negativeBtnText = context.getString(textRes)
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
        // A button is added only if its text is set; with a null action, the click still closes
        // the dialog.
        positiveBtnText?.let { text -> builder.setPositiveButton(text) { _, _ -> positiveBtnAction?.invoke() } }
        negativeBtnText?.let { text -> builder.setNegativeButton(text) { _, _ -> negativeBtnAction?.invoke() } }
        // The middle button is the dialog's neutral button.
        middleBtnText?.let { text -> builder.setNeutralButton(text) { _, _ -> middleBtnAction?.invoke() } }
        val dialog = builder.create()
        // Set on the built dialog, since the builder has no touch-outside option.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.show()
        return dialog
    }
}
