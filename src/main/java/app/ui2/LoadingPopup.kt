/*
 * A full-window, transparent popup that holds a loading view. It is shown through showAt or show
 * and removed with hide. The showing flag tracks those calls and the optional dismiss listener,
 * and isShowing returns that flag instead of the window's own state.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView

class LoadingPopup(val context: Context) : PopupWindow(context) {
    val loadingView: TGTGLoadingView
    /**
     * True from a successful showAt until hide or the dismiss listener runs.
     */
    @set:JvmName("setLoadingShowing") var showing = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_loading, null)
        contentView = view

        loadingView = view.findViewById(R.id.loading_view)

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        isFocusable = false
        isOutsideTouchable = false
        elevation = 20f

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showAt(contextView: View?) {
        // Returns without showing when there is no view or context, or when the view's activity is
        // finishing.
        if(contextView == null || contextView.context == null || (contextView.context is Activity && (contextView.context as Activity).isFinishing))
            return

        // A view with no window token is not attached to a window, so there is nothing to anchor
        // the popup to.
        if(contextView.windowToken == null || context == null) return

        showAtLocation(contextView, Gravity.CENTER, 0, 0)
        loadingView.visibility = View.VISIBLE
        showing = true
    }

    fun hide() {
        dismiss()
        showing = false
    }

    override fun isShowing(): Boolean {
        return showing
    }

    /** Shows the popup over the whole window of the activity it was made for. */
    fun show() = showAt((context as? Activity)?.window?.decorView)

    /** A popup whose dismissal (by [hide] or by the window) runs [onDismiss]. */
    constructor(context: Context, onDismiss: () -> Unit) : this(context) {
        setOnDismissListener {
            showing = false
            onDismiss()
        }
    }

    /** Shows the popup when [visible], else hides it. */
    fun show(visible: Boolean) = if (visible) show() else hide()
}
