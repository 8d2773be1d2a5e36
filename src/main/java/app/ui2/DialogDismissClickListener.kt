/*
 * Dismisses the share chooser first, then runs its feed listener for id 0 or its story listener
 * for any other id.
 */
package app.ui2

import android.view.View

class DialogDismissClickListener(val dialog: ShareChooserDialog, val id: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                dialog.dismiss()
                dialog.feedListener.run()
            }

            else -> {
                dialog.dismiss()
                dialog.storyListener.run()
            }
        }
    }
}
