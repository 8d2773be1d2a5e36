/*
 * Routes each event from the email code screen, choosing the branch with the caseIndex fixed at
 * construction. Navigation events hide the loading view and start activities. Code 2 errors are
 * counted on the activity's failedAttempts: the first few show inline error styling, and later
 * ones show a blocking popup. A click can open a centred, size-capped resend popup that names the
 * stored email. Other clicks clear the code field or press back. Each branch casts the untyped
 * argument to the type it expects, so a handler built with the wrong index for its event fails
 * with a cast exception.
 */
package app.ui.support2

import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.badge.ui.ViewCallbackLambda
import app.callbacks.CallbackDispatcher
import extensions.setOnClickAction as setClickAction
import app.errors.ErrorDialogParams
import app.main.nav.dimPopupBackground
import app.main.nav.dpToPx
import app.main.nav.hideKeyboard
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import app.popup.PopupDispatchLambda
import app.transitions.makeCustomAnimation
import app.ui2.PopupBuilder
import app.ui2.PopupContentView
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity

/** Handles UI events from the email code access screen via a switch on caseIndex */
class EmailCodeAccessActionHandler(
    val activity: EmailCodeAccessActivity,
    val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> { // navigation events
                val viewEvent = value as NavigationEvent

                activity.run {
                    val binding = binding
                    binding!!.loadingView.visibility = View.GONE
                    when (viewEvent) {
                        is ActivityNavigation -> {
                            // Here the forward case passes its two animation ids in the opposite
                            // order from the email entry handler.
                            activity.startActivity(
                                viewEvent.toIntent(activity),
                                if (viewEvent.forward) makeCustomAnimation(
                                    activity,
                                    2130772025,
                                    2130772031
                                )
                                else makeCustomAnimation(
                                    activity,
                                    2130772026,
                                    2130772032
                                )
                            )
                            // clearTask wins over removeTask. When neither is set, this activity
                            // stays on the back stack under the new one.
                            if (viewEvent.clearTask) finishAffinity()
                            else if (viewEvent.removeTask) finishAndRemoveTask()
                        }
                        else -> {}
                    }
                }
            }
            1 -> { // error results
                val errorEvent = value as ErrorDialogParams

                activity.run {
                    // Only code 2 is handled. Any other code does nothing, not even hide the
                    // loading view.
                    if (errorEvent.code == 2) {
                        binding!!.loadingView.visibility = View.GONE
                        // The comparison uses the count from before the increment. Values 0, 1 and
                        // 2 show the inline error, so the fourth failure (count 3) and every later
                        // one show the popup instead. The counter is never reset here.
                        if (failedAttempts++ < 3 ) {
                            binding!!.run {
                                errorText.visibility = View.VISIBLE
                                resendView.visibility = View.VISIBLE
                                // The drawable swap marks the code field as wrong. Nothing in this
                                // branch changes it back.
                                codeInput.background = getDrawable(2131231609)
                            }
                        } else {
                            hideKeyboard()
                            PopupBuilder(activity).apply {
                                setTitle(2132017809)
                                setMessage(2132017808)
                                setPrimaryButtonText(2132017807)
                                positiveBtnAction = PopupDispatchLambda(activity, 11)
                            }.show()
                            viewModel().logEvent(AnalyticsEvent.SCREEN_LOGIN_CODE_ATTEMPT_ERROR, null)
                        }
                    }
                }
            }
            2 -> { // resend code popup
                val v = value as View

                activity.run {
                    // No popup opens while the view model has no stored email.
                    viewModel().email?.let { email ->
                        PopupContentView(this).also { popup ->
                            val size = Point()
                            windowManager.defaultDisplay.getSize(size)
                            // The width is the screen width less 64dp, capped at 400dp. On a
                            // 1080px-wide screen at density 3, 1080 - 192 = 888, which is under
                            // 1200, so the width is 888px.
                            val width = (size.x - dpToPx(64)).let {
                                val max = dpToPx(400)
                                if (it > max) max else it
                            }
                            // The height wraps its content, and the popup view's maxHeight below
                            // limits it to the screen height less 64dp.
                            PopupWindow(popup, width, ViewGroup.LayoutParams.WRAP_CONTENT).also { window ->
                                window.animationStyle = 2130771997
                                window.showAtLocation(
                                    findViewById<View>(android.R.id.content),
                                    Gravity.CENTER,
                                    0,
                                    0
                                )
                                window.isFocusable = true

                                val maxHeight = size.y - dpToPx(64)
                                val inflater = LayoutInflater.from(popup.context)
                                // With the popup passed as root, the layout is attached to it.
                                // That lets the views be found through the returned view.
                                val view = inflater.inflate(2131558611, popup)
                                popup.maxHeight = maxHeight
                                view.findViewById<TextView>(2131363842)?.apply {
                                    val message = popup.resources.getString(2132018543)
                                    // The email is placed into the loaded string through
                                    // String.format, so the string must hold one matching format
                                    // specifier.
                                    text = String.format(message, email)
                                }
                                // Both buttons get the window, so their callbacks can act on this
                                // popup.
                                view.findViewById<View>(2131362019).setClickAction(
                                    ViewCallbackLambda(13, window, activity)
                                )
                                view.findViewById<View>(2131362022).setClickAction(
                                    CallbackDispatcher(window, 6)
                                )

                                dimPopupBackground(window)
                            }
                        }
                    }
                }
            }
            3 -> { // clear code input
                val v = value as View

                activity.run {
                    // Setting "" empties the field, so the user can type a new code.
                    binding!!.codeInput.setText("")
                }
            }
            else -> { // back click
                val v = value as View

                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
        return Unit
    }
}
