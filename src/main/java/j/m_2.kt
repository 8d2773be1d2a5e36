// Stands for androidx.appcompat.app.AlertDialog.Builder: f is setView(view), c create().
package j

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

class m_2(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun f(view: View): AlertDialog.Builder = builder.setView(view)

    fun c(): AlertDialog = builder.create()
}
