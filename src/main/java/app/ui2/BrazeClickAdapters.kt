package app.ui2

import android.view.View
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory

/**
 * The Braze in-app message clicks the click dispatcher serves, under their shrunk names. Each
 * stands for a click lambda of the Braze UI (com.braze.ui.inappmessage) and hands on to it.
 */

/** DefaultInAppMessageViewWrapper's message click: the listener createClickListener() gives. */
fun DefaultInAppMessageViewWrapper.Companion.e(wrapper: DefaultInAppMessageViewWrapper, view: View) =
    wrapper.createClickListener().onClick(view)

/** The modal factory's frame click: closes the message on screen (BrazeInAppMessageManager). */
fun DefaultInAppMessageModalViewFactory.Companion.a(factory: DefaultInAppMessageModalViewFactory, view: View) =
    BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)
