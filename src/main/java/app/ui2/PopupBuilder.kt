/*
 * Keeps the popup's settings in mutable fields and turns them, on each show(), into a new view
 * tree inside a new full-screen PopupWindow, so changing a field affects only the next show(). The
 * aliases and resource-id setters all write the same backing fields, so callers can use whichever
 * names they have. Within show(), the button click listeners and the window's dismiss listener
 * share a local flag, and that flag decides which callback a closing runs.
 */
package app.ui2

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * Builds and shows the app's centred message popup: an optional icon or animation, a title, a
 * message and up to two buttons. Each button runs its callback and closes the popup. Closing it
 * any other way counts as the secondary choice when cancelable, else the tertiary callback runs.
 */
class PopupBuilder(val activity: Activity?) {
    /**
     * When null, the title view is left out. The same holds for message and for each button's
     * text.
     */
    var title: String? = null
    var message: String? = null
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var primaryCallback: (() -> Any?)? = null
    var secondaryCallback: (() -> Any?)? = null
    var tertiaryCallback: (() -> Any?)? = null
    var dismissListener: (() -> Any?)? = null
    /**
     * When the popup closes without a button press, this picks secondaryCallback over
     * tertiaryCallback. It also sets whether touches outside the popup are reported.
     */
    var cancelable: Boolean = true
    /**
     * Passed on as the PopupWindow's focusable flag.
     */
    var focusable: Boolean = true
    var anchorView: View? = null
    var primaryButtonBackground: Int? = null
    var secondaryButtonTextColor: Int? = null
    var secondaryAllCaps: Boolean = true
    var iconResource: Int? = null
    var lottieUrl: String? = null
    var linkifyMessage: Boolean = false
    var useAnimation: Boolean = false
    /**
     * When true, show() returns early unless the application is flagged debuggable.
     */
    var onlyInQA: Boolean = false

    // Other names the callers use for the same settings
    var positiveBtnAction: (() -> Any?)?
        get() = primaryCallback
        set(value) { primaryCallback = value }
    var negativeBtnAction: (() -> Any?)?
        get() = secondaryCallback
        set(value) { secondaryCallback = value }
    var isCancelable: Boolean
        get() = cancelable
        /**
         * Renamed on the JVM because this setter and the one generated for cancelable would both
         * be setCancelable(boolean).
         */
        @JvmName("setCancelableAlias") set(value) { cancelable = value }
    var isSecondaryAllCaps: Boolean
        get() = secondaryAllCaps
        /**
         * Renamed for the same clash, with the setter generated for secondaryAllCaps.
         */
        @JvmName("setSecondaryAllCapsAlias") set(value) { secondaryAllCaps = value }

    /**
     * With no activity the title becomes null and is left out of the popup. The three setters
     * below work the same way.
     */
    fun setTitle(res: Int) { title = activity?.getString(res) }

    fun setMessage(res: Int) { message = activity?.getString(res) }

    fun setPrimaryButtonText(res: Int) { primaryButtonText = activity?.getString(res) }

    fun setSecondaryButtonText(res: Int) { secondaryButtonText = activity?.getString(res) }

    fun setPrimaryButton(res: Int) = setPrimaryButtonText(res)

    fun setSecondaryButton(res: Int) = setSecondaryButtonText(res)

    fun setButtonText(res: Int) = setPrimaryButtonText(res)

    fun setPositiveButtonText(res: Int) = setPrimaryButtonText(res)

    fun setNegativeButtonText(res: Int) = setSecondaryButtonText(res)

    fun setPositiveButtonAction(action: () -> Any?) { primaryCallback = action }

    fun setNegativeButtonAction(action: () -> Any?) { secondaryCallback = action }

    fun setPrimaryButtonBackground(res: Int) { primaryButtonBackground = res }

    /**
     * Renamed on the JVM because the primaryCallback property's setter already has this name and
     * parameter type. The two functions below are renamed for the same reason.
     */
    @JvmName("setPrimaryCallbackAction")
    fun setPrimaryCallback(action: () -> Any?) { primaryCallback = action }

    @JvmName("setDismissAction")
    fun setDismissListener(action: () -> Any?) { dismissListener = action }

    @JvmName("setAnchor")
    fun setAnchorView(view: View) { anchorView = view }

    fun show() {
        // With no activity, or one that is finishing, nothing is shown and no callback ever runs.
        val activity = activity ?: return
        if (activity.isFinishing) return
        // QA-only popups stay hidden in release builds
        if (onlyInQA && activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        // The anchor, or else the decor view, only supplies the window token. The popup is always
        // placed at the screen centre.
        val parent = anchorView ?: activity.window?.decorView ?: return
        val density = activity.resources.displayMetrics.density
        // 24 dp in pixels, e.g. 60 px at density 2.5. Half of it pads the message above and below.
        val padding = (24 * density).toInt()

        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        // An animation replaces the icon. The elvis branch runs only when lottieUrl is null,
        // because addView returns Unit.
        lottieUrl?.let {
            content.addView(LottieAnimationView(activity).apply {
                setAnimation(it)
                playAnimation()
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (96 * density).toInt()))
        } ?: iconResource?.let {
            content.addView(ImageView(activity).apply { setImageResource(it) })
        }
        title?.let {
            content.addView(TextView(activity).apply {
                text = it
                textSize = 20f
                gravity = Gravity.CENTER
            })
        }
        message?.let {
            content.addView(TextView(activity).apply {
                gravity = Gravity.CENTER
                setPadding(0, padding / 2, 0, padding / 2)
                // Parses the message as legacy HTML, and the link movement method makes its links
                // tappable.
                if (linkifyMessage) {
                    text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    text = it
                }
            })
        }

        // The window fills the screen with a translucent black scrim. The white content is
        // centred, with side margins equal to the padding.
        val window = PopupWindow(
            FrameLayout(activity).apply {
                setBackgroundColor(0x99000000.toInt())
                addView(content, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ).apply { setMargins(padding, 0, padding, 0) })
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            focusable,
        )
        // Each button sets this before dismissing the window, so the dismiss listener can tell a
        // button close from any other close.
        var buttonPressed = false
        // Buttons are added after the window exists because their listeners dismiss it. They come
        // last, below the message, with the primary button first.
        primaryButtonText?.let {
            content.addView(Button(activity).apply {
                text = it
                primaryButtonBackground?.let { res -> setBackgroundResource(res) }
                setOnClickListener {
                    buttonPressed = true
                    primaryCallback?.invoke()
                    window.dismiss()
                }
            })
        }
        secondaryButtonText?.let {
            content.addView(Button(activity).apply {
                text = it
                isAllCaps = secondaryAllCaps
                setBackgroundColor(Color.TRANSPARENT)
                // secondaryButtonTextColor holds a colour resource id, resolved here into a
                // colour.
                secondaryButtonTextColor?.let { res -> setTextColor(activity.getColor(res)) }
                setOnClickListener {
                    buttonPressed = true
                    secondaryCallback?.invoke()
                    window.dismiss()
                }
            })
        }
        window.isOutsideTouchable = cancelable
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (useAnimation) window.animationStyle = android.R.style.Animation_Dialog
        // On a close without a button press, cancelable picks secondaryCallback and otherwise
        // tertiaryCallback. dismissListener then runs after it on every close, including button
        // closes.
        window.setOnDismissListener {
            if (!buttonPressed) {
                if (cancelable) secondaryCallback?.invoke() else tertiaryCallback?.invoke()
            }
            dismissListener?.invoke()
        }
        window.showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
