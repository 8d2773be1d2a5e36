/*
 * Publishes the chosen address, and OrderCreateCoroutine later reads its userAddressId from
 * addressFlow.
 */
package app.checkout2

import com.app.tgtg.model.remote.user.requests.UserAddress

class SetAddressCoroutine(private val viewModel: CheckoutViewModel, private val address: UserAddress) {
    suspend fun run() {
        viewModel.addressFlow.emit(address)
    }
}
