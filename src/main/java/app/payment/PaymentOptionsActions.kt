package app.payment

import androidx.compose.runtime.State
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PriceSpecification
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The donation screen's back action (kind 10): the sheet's own back handling. */
class PaymentOptionsActions(private val fragment: PaymentOptionsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.handleBackPressed()
}

/** The donation screen's navigation (kind 3): opens the checkout route it is given. */
class PaymentOptionsCallbacks(private val fragment: PaymentOptionsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        fragment.navController?.navigate(route as String)
    }
}

/**
 * Run whenever the offered methods change: asks the sheet to check Google Pay for them and the
 * current price. The continuation argument is the compiled form's and is not used.
 */
class PaymentMethodsEffect(
    private val fragment: PaymentOptionsFragment,
    private val methods: State<List<*>>,
    private val price: State<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.googlePayCheckRequests.emit((methods.value as List<PaymentMethods>) to (price.value as PriceSpecification?))
    }
}

/** Shared content of the donation screen. */
object PaymentOptionsSingletons {
    /** The loading overlay over the screen. */
    val overlayContent get() = AnimatedVisibilityContent2.content
}
