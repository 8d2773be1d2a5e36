/*
 * Cancels the order through the repository, then posts AbortedOperation with the server's returned
 * state on success, or Thrown carrying the failure.
 */
package app.checkout2

import app.checkout.AbortedOperation
import app.checkout.Thrown

internal suspend fun ViewModelHolder.abortOrder(orderId: String) {
    repository.cancelOrder(orderId)
        .onSuccess {
            val newState = it.state ?: throw Exception("Null from server")
            state().post(AbortedOperation(newState))
        }.onFailure {
            state().post(Thrown(it))
        }
}
