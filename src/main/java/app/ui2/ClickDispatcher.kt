/*
 * Routes a view click to one of many unrelated targets. The integer id given at construction picks
 * the target, and obj is cast to the type that id expects. A mismatched obj and id pair fails with
 * a ClassCastException only when the click arrives. Ids 0 to 12 each have their own case, and any
 * other id is treated as a password visibility toggle. The SdkButton and ShieldedClickHandler
 * cases run inside CrashShield checks, so errors they throw go to CrashShield instead of escaping
 * onClick.
 */
package app.ui2

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.core.ComposeLambdas
import com.app.tgtg.customview.ExpandableTextView
import com.app.tgtg.model.local.GenericErrors
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.google.android.material.datepicker.n_2
import handlers.ShieldedClickHandler
import inputfield.ClearTextIcon
import inputfield.EndIconHandler
import inputfield.PasswordToggleIcon
import login.LoginDialogFragment
import sdk.SdkButton
import sdk.SdkSettings
import sdkevents.EventLogger
import shield.CrashShield

class ClickDispatcher(val obj: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> (obj as ExpandableTextView).toggleExpanded()

            1 -> (obj as GenericErrors.NoResultWithFilterOn).action.invoke()

            2 -> (obj as MessageDialogFragment).dialog?.dismiss()

            3 -> DefaultInAppMessageViewWrapper.e(obj as DefaultInAppMessageViewWrapper, v)

            4 -> DefaultInAppMessageModalViewFactory.a(obj as DefaultInAppMessageModalViewFactory, v)

            5 -> (obj as InAppMessageModalView).d(v)

            6 -> {
                val button = obj as SdkButton
                // Logs the tap, then forwards the click to the external listener or else the internal one
                if (!CrashShield.isCrashing(SdkButton::class.java)) {
                    try {
                        val context = button.context
                        // The per-instance check and its own try cover only the logging, so a
                        // logging failure is recorded against the button and the forwarding below
                        // still happens.
                        if (!CrashShield.isCrashing(button)) {
                            try {
                                val logger = EventLogger(context, null)
                                val eventName = button.tappedEventName
                                // The logger is built even when auto logging is off, but the
                                // tapped event is sent only when it is on.
                                if (SdkSettings.isAutoLoggingEnabled()) {
                                    logger.impl.logEvent(eventName, null)
                                }
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(button, e)
                            }
                        }
                        val external = button.externalOnClickListener
                        if (external != null) {
                            external.onClick(v)
                        } else {
                            button.internalOnClickListener?.onClick(v)
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(SdkButton::class.java, e)
                    }
                }
            }

            7 -> (obj as ComposeLambdas).cancel()

            8 -> (obj as LoginDialogFragment).onCancelClicked()

            9 -> {
                val handler = obj as ShieldedClickHandler
                if (!CrashShield.isCrashing(ShieldedClickHandler::class.java)) {
                    try {
                        handler.handleClick()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(ShieldedClickHandler::class.java, e)
                    }
                }
            }

            10 -> (obj as n_2).o()

            11 -> {
                val cf = obj as ClearTextIcon
                val editText = cf.editText
                // With no edit text, nothing is cleared and the icon is not refreshed.
                if (editText != null) {
                    editText.text?.clear()
                    cf.refreshIcon()
                }
            }

            12 -> (obj as EndIconHandler).onIconClicked()

            else -> {
                // Any id not matched above, including negative ones, ends up here.
                val tf = obj as PasswordToggleIcon
                val editText = tf.editText
                if (editText != null) {
                    // selectionEnd is -1 when there is no selection, and the check below uses that
                    // to skip restoring it.
                    val selEnd = editText.selectionEnd
                    // Masked text becomes plain and plain text becomes masked, and the saved
                    // cursor end is put back afterwards.
                    if (editText.transformationMethod is PasswordTransformationMethod)
                        editText.transformationMethod = null
                    else
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()

                    if (selEnd >= 0)
                        editText.setSelection(selEnd)

                    tf.refreshIcon()
                }
            }
        }
    }
}
