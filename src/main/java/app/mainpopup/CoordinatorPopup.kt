package app.mainpopup

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** A layer over the main screen's content for Compose popups: a ComposeView on top of the coordinator layout. */
class CoordinatorPopup(activity: Activity, coordinatorLayout: CoordinatorLayout) {
    class Binding(val composeView: ComposeView)

    val binding = Binding(
        ComposeView(activity).also {
            coordinatorLayout.addView(
                it,
                CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
    )
}
