package app.util

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

/** Small checks on lists and view helpers (visibility, clicks, inset margins) the screens share. */
object CollectionUtils {

    @JvmStatic fun isEmpty(items: Collection<*>?): Boolean = items == null || items.isEmpty()
    @JvmStatic fun isNotEmpty(items: Collection<*>?): Boolean = !isEmpty(items)
    @JvmStatic fun isNotNullOrEmpty(items: Collection<*>?): Boolean = !isEmpty(items)
    @JvmStatic fun hasItems(items: Collection<*>?): Boolean = !isEmpty(items)

    @JvmStatic fun htmlEscape(text: String?): String = TextUtils.htmlEncode(text ?: "")

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun setVisibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun setOnClick(view: View, listener: (View) -> Unit) = view.setOnClickListener(listener)
    @JvmStatic fun setClick(view: View, listener: (View) -> Unit) = view.setOnClickListener(listener)
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun setClickListener(view: View, listener: (View) -> Any?) = view.setOnClickListener { listener(it) }
    @JvmStatic fun setOnClickAction(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun setClickAction(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun postAction(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun postAction(view: View, action: (View) -> Any?) = view.setOnClickListener { action(it) }
    @JvmStatic fun setSafeClickListener(view: View, listener: (View?) -> Unit) = view.setOnClickListener(listener)

    /** A listener that ignores a second tap within half a second (double taps open one dialog). */
    @JvmStatic
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener) {
        var last = 0L
        view.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - last >= 500L) {
                last = now
                listener.onClick(it)
            }
        }
    }

    @JvmStatic
    fun setRightMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.rightMargin = margin
        view.layoutParams = params
    }

    /** Adds the inset to the view's top and bottom margins; [mask] flags unused sides (as given). */
    @JvmStatic
    fun applyInsetMargin(view: View, top: Int, bottom: Int, mask: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += top
        params.bottomMargin += bottom
        view.layoutParams = params
    }

    @JvmStatic fun applyInset(view: View, top: Int, bottom: Int, mask: Int) = applyInsetMargin(view, top, bottom, mask)
    @JvmStatic fun animateIn(view: View, top: Int, bottom: Int, mask: Int) = applyInsetMargin(view, top, bottom, mask)

    /** A click handled by a plain function of the clicked view. */
    @JvmStatic fun setOnClickAction(view: View, action: (View) -> Any?) = view.setOnClickListener { action(it) }

    /** True when a failed call answered with the HTTP [status] (413: the request was too large). */
    @JvmStatic fun hasHttpStatus(error: Throwable, status: Int): Boolean =
        (error as? retrofit2.HttpException)?.code() == status || (error as? app.network.ApiException)?.httpCode == status
}
