/*
 * Adapts a callback that takes Any? so that each call first checks the argument against the type
 * chosen by kind. The kind is fixed at construction and every call goes through invoke. A failed
 * cast throws before the callback runs.
 */
package app.badge.ui

import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.badge.BadgeCTADestination
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import app.discover.model.DiscoverItem
import filter.FilterDefaults

// Forwards a single argument to the wrapped callback; the kind selects the expected argument type.
class CallbackForwarder(
    val kind: Int,
    val callback: Function1<Any?, Unit>,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // Kinds 1, 2, 4 and 7 all expect an Int. Any kind outside 0 to 8, negatives included,
        // falls to the else branch.
        when (kind) {
            0 -> {
                callback.invoke(arg as DiscoverItem)
                return
            }
            1 -> {
                callback.invoke(arg as Int)
                return
            }
            2 -> {
                callback.invoke(arg as Int)
                return
            }
            3 -> {
                callback.invoke(arg as BadgeCTADestination)
                return
            }
            4 -> {
                callback.invoke(arg as Int)
                return
            }
            5 -> {
                callback.invoke(arg as RatingReasons)
                return
            }
            6 -> {
                // Only this branch filters by length: a 1023-character string is passed on, while
                // a 1024-character one is dropped without any error.
                val s = arg as String
                // Text of 1024 characters or more is not passed on.
                if (s.length < 1024) callback.invoke(s)
                return
            }
            7 -> {
                callback.invoke(arg as Int)
                return
            }
            8 -> {
                callback.invoke(arg as SpecialReward)
                return
            }
            else -> {
                // The else branch forwards a String of any length. As in every branch, a null
                // argument throws at the cast rather than reaching the callback.
                val str = arg as String
                val defaultValue = FilterDefaults.DEFAULT_VALUE
                callback.invoke(str)
                return
            }
        }
    }
}
