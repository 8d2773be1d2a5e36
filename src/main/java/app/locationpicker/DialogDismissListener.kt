package app.locationpicker

import android.app.Dialog
import android.view.View

/** A dialog button that closes its dialog (kind 2: the permission explanation's cancel; kind 4: the missing-email dialog's cancel). */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
