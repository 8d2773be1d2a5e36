package app.main.nav

import android.view.View

/** The view helpers the generated bindings call as AppUiUtilsKt.setVisibleOrGone(...). */
object AppUiUtilsKt {
    /** Hides [view] (GONE) when [gone], else shows it; the bindings pass whether its text is missing. */
    @JvmStatic
    fun setVisibleOrGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
