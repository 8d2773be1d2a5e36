package app.ui2

import android.view.View
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.facebook.FacebookButtonBase
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.MaterialCalendar

/*
 * The library members that ClickDispatcher calls under their shrunk names: click lambdas of the
 * Braze UI (com.braze.ui.inappmessage), the Facebook SDK (com.facebook) and Material's date
 * picker. Each hands on to the library; members the library keeps private or protected are read
 * from the object itself.
 */

/** DefaultInAppMessageViewWrapper's message click: the listener createClickListener() gives. */
fun DefaultInAppMessageViewWrapper.Companion.e(wrapper: DefaultInAppMessageViewWrapper, view: View) =
    wrapper.createClickListener().onClick(view)

/** The modal factory's frame click: closes the message on screen (BrazeInAppMessageManager). */
fun DefaultInAppMessageModalViewFactory.Companion.a(factory: DefaultInAppMessageModalViewFactory, view: View) =
    BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)

private fun FacebookButtonBase.member(name: String): Any? =
    FacebookButtonBase::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** FacebookButtonBase.getAnalyticsButtonTappedEventName (protected there). */
val FacebookButtonBase.tappedEventName: String get() = member("analyticsButtonTappedEventName") as String

/** The listener the app set on the button (private there). */
val FacebookButtonBase.externalOnClickListener: View.OnClickListener? get() = member("externalOnClickListener") as View.OnClickListener?

/** The button's own listener, e.g. the login button's (private there). */
val FacebookButtonBase.internalOnClickListener: View.OnClickListener? get() = member("internalOnClickListener") as View.OnClickListener?

/** The logger as its callers reach its implementation: InternalAppEventsLogger.logEvent hands on to it. */
val InternalAppEventsLogger.impl: InternalAppEventsLogger get() = this

/** A tap on the login button's tool tip closes it (ToolTipPopup.dismiss). */
fun ToolTipPopup.handleClick() = dismiss()

/** The device login dialog's cancel button: DeviceAuthDialog.onCancel, which is protected there. */
fun DeviceAuthDialog.onCancelClicked() {
    DeviceAuthDialog::class.java.getDeclaredMethod("onCancel").apply { isAccessible = true }.invoke(this)
}

/** The calendar header's day/year toggle (MaterialCalendar.toggleVisibleSelector). */
fun MaterialCalendar<*>.o() = com.google.android.material.datepicker.toggleVisibleSelector(this)

/** The modal view's frame click (the listener its resetMessageMargins sets): clicks the message's clickable view. */
fun InAppMessageModalView.d(view: View) {
    messageClickableView?.performClick()
}
