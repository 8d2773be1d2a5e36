package sdk

import android.view.View
import com.facebook.FacebookButtonBase

/**
 * Stands for the Facebook SDK's button base (com.facebook.FacebookButtonBase). Its tapped-event
 * name and click listeners are not public there, so these read them from the button itself.
 */
typealias SdkButton = FacebookButtonBase

private fun FacebookButtonBase.member(name: String): Any? =
    FacebookButtonBase::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** FacebookButtonBase.getAnalyticsButtonTappedEventName. */
val FacebookButtonBase.tappedEventName: String get() = member("analyticsButtonTappedEventName") as String

/** The listener the app set on the button. */
val FacebookButtonBase.externalOnClickListener: View.OnClickListener? get() = member("externalOnClickListener") as View.OnClickListener?

/** The button's own listener (e.g. the login button's). */
val FacebookButtonBase.internalOnClickListener: View.OnClickListener? get() = member("internalOnClickListener") as View.OnClickListener?
