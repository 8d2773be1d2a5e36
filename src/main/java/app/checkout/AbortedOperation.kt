/*
 * Marks a payment operation that was aborted, and carries its AbortState.
 */
package app.checkout

import com.app.tgtg.model.remote.order.AbortState
import kotlinx.serialization.Serializable

@Serializable
class AbortedOperation(val state: AbortState) : PaymentOperation()
