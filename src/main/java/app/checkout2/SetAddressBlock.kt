package app.checkout2

import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * [SetAddressCoroutine] as a coroutine block, in the compiled form its launchers use (the third
 * argument is the continuation slot, always null).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SetAddressCoroutine(viewModel: CheckoutViewModel, address: UserAddress, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SetAddressCoroutine(viewModel, address).run() }
