package app.badge.ui

import Pc.f_2
import Tc.x_2
import androidx.lifecycle.X_2
import app.checkout.PaymentProviderAndOperations
import app.state.StateHolder
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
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
            8 -> X_2()
            9 -> X_2()
            10 -> X_2()
            // Serializer of the whole sealed payment hierarchy.
            11 -> {
                val baseClass = PaymentProviderAndOperations::class
                // Must stay parallel to serializers below, because the class at each position is
                // paired with the serializer at the same position. Adding, removing or reordering
                // an entry in one list without the other mismatches the pairs.
                val subclasses = arrayOf<KClass<*>>(
                    PaymentProviderAndOperations.Authorize::class,
                    PaymentProviderAndOperations.AwaitAction::class,
                    PaymentProviderAndOperations.Cancel::class,
                    PaymentProviderAndOperations.Capture::class,
                    PaymentProviderAndOperations.Challenge::class,
                    PaymentProviderAndOperations.Confirm::class,
                    PaymentProviderAndOperations.Details::class,
                    PaymentProviderAndOperations.Fingerprint::class,
                    PaymentProviderAndOperations.Identify::class,
                    PaymentProviderAndOperations.Initiate::class,
                    PaymentProviderAndOperations.Pending::class,
                    PaymentProviderAndOperations.Present::class,
                    PaymentProviderAndOperations.Redirect::class,
                    PaymentProviderAndOperations.Adyen.Retry::class,
                    PaymentProviderAndOperations.Select::class,
                    PaymentProviderAndOperations.Submit::class,
                    PaymentProviderAndOperations.Success::class,
                    PaymentProviderAndOperations.Token::class,
                    PaymentProviderAndOperations.Update::class,
                    PaymentProviderAndOperations.Validate::class,
                    PaymentProviderAndOperations.Verify::class,
                    PaymentProviderAndOperations.Wait::class,
                    PaymentProviderAndOperations.Declined::class,
                    PaymentProviderAndOperations.Rejected::class,
                    PaymentProviderAndOperations.Fail.TimeOut::class,
                    PaymentProviderAndOperations.Fail.UserAbort::class,
                    PaymentProviderAndOperations.Finish::class,
                    PaymentProviderAndOperations.Stored::class
                )
                // Retry, TimeOut and UserAbort are passed as instances, so their serializers are
                // built from a serial name and that instance instead of from a serializer() call.
                val retrySerializer = x_2(
                    "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Retry",
                    PaymentProviderAndOperations.Adyen.Retry,
                    arrayOf<Annotation>()
                )
                val timeOutSerializer = x_2(
                    "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.TimeOut",
                    PaymentProviderAndOperations.Fail.TimeOut,
                    arrayOf<Annotation>()
                )
                val userAbortSerializer = x_2(
                    "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.UserAbort",
                    PaymentProviderAndOperations.Fail.UserAbort,
                    arrayOf<Annotation>()
                )
                val serializers = arrayOf<KSerializer<*>>(
                    PaymentProviderAndOperations.Authorize.serializer(),
                    PaymentProviderAndOperations.AwaitAction.serializer(),
                    PaymentProviderAndOperations.Cancel.serializer(),
                    PaymentProviderAndOperations.Capture.serializer(),
                    PaymentProviderAndOperations.Challenge.serializer(),
                    PaymentProviderAndOperations.Confirm.serializer(),
                    PaymentProviderAndOperations.Details.serializer(),
                    PaymentProviderAndOperations.Fingerprint.serializer(),
                    PaymentProviderAndOperations.Identify.serializer(),
                    PaymentProviderAndOperations.Initiate.serializer(),
                    PaymentProviderAndOperations.Pending.serializer(),
                    PaymentProviderAndOperations.Present.serializer(),
                    PaymentProviderAndOperations.Redirect.serializer(),
                    retrySerializer,
                    PaymentProviderAndOperations.Select.serializer(),
                    PaymentProviderAndOperations.Submit.serializer(),
                    PaymentProviderAndOperations.Success.serializer(),
                    PaymentProviderAndOperations.Token.serializer(),
                    PaymentProviderAndOperations.Update.serializer(),
                    PaymentProviderAndOperations.Validate.serializer(),
                    PaymentProviderAndOperations.Verify.serializer(),
                    PaymentProviderAndOperations.Wait.serializer(),
                    PaymentProviderAndOperations.Declined.serializer(),
                    PaymentProviderAndOperations.Rejected.serializer(),
                    timeOutSerializer,
                    userAbortSerializer,
                    PaymentProviderAndOperations.Finish.serializer(),
                    PaymentProviderAndOperations.Stored.serializer()
                )
                // Member serial names extend this base name with their nested path, as in the base
                // name followed by ".Fail.TimeOut". Renaming either side breaks that pattern.
                f_2(
                    "com.app.tgtg.activities.checkout.PaymentProviderAndOperations",
                    baseClass,
                    subclasses,
                    serializers,
                    arrayOf<Annotation>()
                )
            }
            // Indices 12 to 14 build the same three serializers as index 11, so their serial names
            // must stay identical to the ones there.
            12 -> x_2(
                "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Retry",
                PaymentProviderAndOperations.Adyen.Retry,
                arrayOf<Annotation>()
            )
            13 -> x_2(
                "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.TimeOut",
                PaymentProviderAndOperations.Fail.TimeOut,
                arrayOf<Annotation>()
            )
            14 -> x_2(
                "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.UserAbort",
                PaymentProviderAndOperations.Fail.UserAbort,
                arrayOf<Annotation>()
            )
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
            27 -> X_2()
            28 -> StateHolder()
            else -> X_2()
        }
    }
}
