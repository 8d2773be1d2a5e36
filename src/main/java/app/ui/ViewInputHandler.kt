/*
 * A function object for a compose view. By kind, it answers input-mode requests, runs or queues
 * callbacks, or turns key events into focus moves. Kind 0 returns a Boolean. Kind 2 returns
 * moveFocus's result or false. Kind 1 and all other kinds pass a Function0 to postOrRun and return
 * Unit.
 */
package app.ui

import android.os.Looper
import checks.IntValues
import focus.FocusController
import focus.FocusDirectionValue
import input.InputModeValue
import key.KeyCodes
import key.KeyEventWrapper
import kotlin.Unit

class ViewInputHandler(
    val view: AndroidComposeView,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(p: Any?): Any {
        when (kind) {
            0 -> {
                val mode = p as InputModeValue
                // Mode 1 succeeds only in touch mode. Mode 2 requests focus from touch when in
                // touch mode and otherwise reports true. Any other mode is false.
                var focusDirFrom = mode.value
                var issuccess = true
                if (focusDirFrom == 1) {
                    issuccess = view.isInTouchMode
                } else if (focusDirFrom == 2) {
                    var composeView = view
                    if (composeView.isInTouchMode) {
                        issuccess = composeView.requestFocusFromTouch()
                    }
                } else {
                    issuccess = false
                }
                return issuccess
            }
            1 -> {
                postOrRun(p as Function0<*>)
                return Unit
            }
            2 -> {
                val event = (p as KeyEventWrapper).nativeEvent
                val keyCode = androidx.compose.ui.input.key.a_2.b(event)
                // Map navigation keys to focus direction codes
                val direction: FocusDirectionValue? = when {
                    // Examples: Tab gives 1 and Shift+Tab gives 2. Page up/down share the codes
                    // for DPAD up/down, and center, Enter and numpad Enter all give 7.
                    KeyCodes.matches(keyCode, KeyCodes.TAB) -> FocusDirectionValue(if (event.isShiftPressed) 2 else 1)
                    KeyCodes.matches(keyCode, KeyCodes.DPAD_RIGHT) -> FocusDirectionValue(4)
                    KeyCodes.matches(keyCode, KeyCodes.DPAD_LEFT) -> FocusDirectionValue(3)
                    KeyCodes.matches(keyCode, KeyCodes.DPAD_UP) || KeyCodes.matches(keyCode, KeyCodes.PAGE_UP) -> FocusDirectionValue(5)
                    KeyCodes.matches(keyCode, KeyCodes.DPAD_DOWN) || KeyCodes.matches(keyCode, KeyCodes.PAGE_DOWN) -> FocusDirectionValue(6)
                    KeyCodes.matches(keyCode, KeyCodes.DPAD_CENTER) || KeyCodes.matches(keyCode, KeyCodes.ENTER) ||
                        KeyCodes.matches(keyCode, KeyCodes.NUMPAD_ENTER) -> FocusDirectionValue(7)
                    KeyCodes.matches(keyCode, KeyCodes.BACK) || KeyCodes.matches(keyCode, KeyCodes.ESCAPE) -> FocusDirectionValue(8)
                    else -> null
                }

                // A focus move is attempted only for a mapped key and when a_2.c(event) equals 2;
                // every other event returns false without touching focus.
                return if (direction != null && IntValues.areEqual(androidx.compose.ui.input.key.a_2.c(event), 2)) {
                    (view.focusOwner as FocusController).moveFocus(direction.value)
                } else false
            }
            else -> {
                postOrRun(p as Function0<*>)
                return Unit
            }
        }
    }

    fun postOrRun(function: Function0<*>) {
        // Kind 1 queues the function in the view's pendingCallbacks. The contains check keeps the
        // same function from being queued twice.
        if (kind == 1) {
            val callbacks = view.pendingCallbacks
            if (!callbacks.contains(function)) {
                callbacks.add(function)
            }
        } else {
            val handler = view.handler
            // Runs inline on the handler's own thread and posts otherwise. With a null handler,
            // the function runs inline on a thread without a looper (null == null), but is dropped
            // on a looper thread because post is never reached.
            if (handler?.looper == Looper.myLooper()) {
                function.invoke()
            } else {
                view.handler?.post { function.invoke() }
            }
        }
    }
}
