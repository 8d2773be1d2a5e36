// Stands for androidx.recyclerview.widget.OrientationHelper as the shrunk code builds it:
// Y_2(layoutManager, orientation) is createOrientationHelper (0 horizontal, 1 vertical); f is
// getStartAfterPadding, e getEndAfterPadding, d getDecoratedStart, b getDecoratedEnd.
package androidx.recyclerview.widget

import android.view.View

class Y_2(layoutManager: RecyclerView.LayoutManager, orientation: Int) {
    private val helper = OrientationHelper.createOrientationHelper(layoutManager, orientation)

    fun f(): Int = helper.startAfterPadding

    fun e(): Int = helper.endAfterPadding

    fun d(view: View): Int = helper.getDecoratedStart(view)

    fun b(view: View): Int = helper.getDecoratedEnd(view)
}
