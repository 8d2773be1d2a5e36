/*
 * Routes taps on the privacy action screen by kind: 0 goes back, 1 starts account deletion, and
 * any other kind finishes the activity. Deletion takes one of three paths. It shows a confirmation
 * popup that deletes at once, or a popup that collects an e-mail and hands the verify tap to
 * EmailSubmitListener, or a popup that shows the known e-mail and submits the request.
 * PrivacyDeleteAction and EmailSubmitListener get the same activity, so their results land on this
 * screen.
 */
package app.alviza

import J.Navigator
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.nav.dimPopupBackground
import app.main.nav.isNullOrEmpty
import app.ui2.PopupBuilder
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import app.ui.ViewClickListener

internal class PrivacyClickListener(
    private val activity: PrivacyActionActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // When the view model allows direct deletion, no e-mail is involved. The popup's
                // primary callback is PrivacyDeleteAction kind 0, which disables the screen
                // buttons and starts the delete task.
                if (activity.viewModel.canDeleteDirectly()) {
                    val builder: PopupBuilder = PopupBuilder(activity).apply {
                        setTitle(2132018929)
                        setMessage(2132018926)
                        setPrimaryButtonText(2132018928)
                        setSecondaryButtonText(2132018927)
                        primaryButtonBackground = 2131230906
                        primaryCallback = PrivacyDeleteAction(this@PrivacyClickListener.activity, 0)
                    }
                    builder.show()
                } else {
                    val email = activity.viewModel.userRepository.getUser().email
                    // no e-mail known yet: ask for one in a popup
                    if (isNullOrEmpty(email)) {
                        // Created for each popup and handed to EmailSubmitListener, which applies
                        // it to the typed e-mail.
                        val emailMatcher: androidx.arch.core.util.Function<Any?, Any?> = Navigator(14)
                        val inflater =
                            activity.getSystemService("layout_inflater") as LayoutInflater
                        val contentView = inflater.inflate(2131558610, null)
                        val popupWindow = PopupWindow(contentView, -1, -2)
                        val cancelBtn = contentView.findViewById<Button>(2131362045)
                        val verifyBtn = contentView.findViewById<Button>(2131362040)
                        val input = contentView.findViewById<EditText>(2131362537)
                        val errorMessage = contentView.findViewById<TextView>(2131363844)
                        // The close view and the cancel button both only dismiss the popup;
                        // nothing is submitted.
                        contentView.findViewById<View>(2131362157)
                            .setOnClickListener(
                                ViewClickListener(
                                    PopupDismissListener(popupWindow, 0)
                                )
                            )
                        cancelBtn.setOnClickListener(
                            ViewClickListener(
                                PopupDismissListener(popupWindow, 1)
                            )
                        )
                        // Only the verify button reads the input field, so the e-mail is checked
                        // and submitted only on this tap.
                        verifyBtn.setOnClickListener(
                            ViewClickListener(
                                EmailSubmitListener(
                                    activity,
                                    input,
                                    emailMatcher,
                                    errorMessage,
                                    popupWindow
                                )
                            )
                        )
                        // The popup must be focusable so that the EditText inside it can take
                        // keyboard input.
                        popupWindow.isFocusable = true
                        popupWindow.softInputMode = 16
                        popupWindow.showAtLocation(
                            activity.binding.rootLayout as ConstraintLayout,
                            17,
                            0,
                            0
                        )
                        val inputManager =
                            activity.getSystemService("input_method") as InputMethodManager
                        // The keyboard is opened right after the popup is shown so the user can
                        // type at once. The dismiss listener set below closes it again through
                        // hideKeyboard.
                        inputManager.toggleSoftInput(1, 0)
                        popupWindow.setOnDismissListener(PrivacyDismissListener(activity, 0))
                        dimPopupBackground(popupWindow)
                    } else {
                        // With a known e-mail the user only confirms it. The primary callback is
                        // PrivacyDeleteAction kind 1, which calls submitRequest without the e-mail
                        // popup.
                        val builder: PopupBuilder = PopupBuilder(activity).apply {
                            setTitle(2132018934)
                            // The e-mail is shown as the message text instead of a resource
                            // string.
                            message = email!!
                            setPrimaryButtonText(2132018937)
                            setSecondaryButtonText(2132018936)
                            primaryCallback = PrivacyDeleteAction(this@PrivacyClickListener.activity, 1)
                        }
                        builder.show()
                    }
                }
            }
            else -> activity.finish()
        }
    }
}
