package app.badge.ui

import androidx.lifecycle.X_2
import app.checkout.PaymentOperation
import app.checkout.TimedOut
import app.checkout.UserAborted
import app.state.StateHolder
import td.c_2

/**
 * Shared callback; [index] selects badge debug logs, no-ops, new holders or the payment serializers.
 */
class ModuleInitializer(val index: Int) : Function0<Any> {

    /**
     * Returns Any, so each caller casts to what its index yields. Every call builds new objects,
     * and nothing is cached between calls.
     */
    override fun invoke(): Any {
        return when (index) {
            // Indices 0 to 2 only pass a fixed badge label to c_2.a.a and return Unit.
            0 -> {
                c_2.a.a("Badges: Wiggle")
                Unit
            }
            1 -> {
                c_2.a.a("Badges: Snap")
                Unit
            }
            2 -> {
                c_2.a.a("Badges: Clap")
                Unit
            }
            // Indices 3 to 7 do nothing and return Unit.
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            // Indices 8 to 10, 27 and any unlisted index return a new X_2.
            8 -> X_2<Any?>()
            9 -> X_2<Any?>()
            10 -> X_2<Any?>()
            // Serializer of the whole sealed payment hierarchy; its members carry their stored
            // serial names, which extend the base name.
            11 -> PaymentOperation.serializer()
            // Indices 13 and 14 are the serializers of the two object members, TimedOut and
            // UserAborted. Index 12 (a retry object) has no member in the payment model, so it
            // falls to the default.
            13 -> TimedOut.serializer()
            14 -> UserAborted.serializer()
            // Indices 15 to 26 and 28 each return a fresh StateHolder, never a shared one.
            15 -> StateHolder()
            16 -> StateHolder()
            17 -> StateHolder()
            18 -> StateHolder()
            19 -> StateHolder()
            20 -> StateHolder()
            21 -> StateHolder()
            22 -> StateHolder()
            23 -> StateHolder()
            24 -> StateHolder()
            25 -> StateHolder()
            26 -> StateHolder()
            27 -> X_2<Any?>()
            28 -> StateHolder()
            else -> X_2<Any?>()
        }
    }
}
