package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** A screen change a view model asks its activity to make. */
sealed class NavigationEvent

/**
 * Opens destination with arguments as extras. forward picks the forward or backward animation;
 * clearTask (also read as finishOnLoad, finishCurrent, finishAffinity) closes the task below once
 * the new screen is started; removeTask instead removes this task.
 */
class ActivityNavigation(
    val destination: Class<*>,
    val arguments: Bundle? = null,
    val forward: Boolean = true,
    val clearTask: Boolean = false,
    val removeTask: Boolean = false,
) : NavigationEvent() {
    val finishOnLoad: Boolean get() = clearTask
    val finishCurrent: Boolean get() = clearTask
    val finishAffinity: Boolean get() = clearTask

    fun createIntent(context: Context): Intent = Intent(context, destination).apply {
        arguments?.let { putExtras(it) }
    }

    fun toIntent(context: Context): Intent = createIntent(context)

    fun intent(context: Context): Intent = createIntent(context)
}

/** Shows dialogClass (a bottom sheet built with its no-argument constructor) with arguments. */
class DialogNavigation(
    val dialogClass: Class<*>,
    val arguments: Bundle? = null,
) : NavigationEvent()
