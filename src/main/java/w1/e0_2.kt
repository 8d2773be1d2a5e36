// Stands for androidx.core.view.ViewCompat.getWindowInsetsController (j): the view's window insets
// controller, or null when the view is in no window; its a.x() shows the soft keyboard
// (WindowInsetsControllerCompat.show(WindowInsetsCompat.Type.ime())).
package w1

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class e0_2(controller: WindowInsetsControllerCompat) {
    @JvmField
    val a = Impl(controller)

    class Impl(private val controller: WindowInsetsControllerCompat) {
        fun x() = controller.show(WindowInsetsCompat.Type.ime())
    }

    companion object {
        @JvmStatic
        fun j(view: View): e0_2? = ViewCompat.getWindowInsetsController(view)?.let { e0_2(it) }
    }
}
