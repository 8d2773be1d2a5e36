package app.demographics

import com.google.android.material.appbar.AppBarLayout

/** Runs [action] once, the first time [appBar] reports itself fully expanded (offset 0). */
class AnswerOrExpansionListener(
    private val appBar: AppBarLayout,
    private val action: () -> Unit,
) : (AppBarLayout, Int) -> Unit {
    private var done = false

    override fun invoke(layout: AppBarLayout, verticalOffset: Int) {
        if (!done && layout === appBar && verticalOffset == 0) {
            done = true
            action()
        }
    }
}
