/*
 * A predicate that is true when the violation names the given field. A null violation gives null,
 * which never equals the non-null field, so it returns false. Both kinds behave the same way.
 */
package app.checkout.address

import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation

class FieldViolationMatcher(
    val field: AddressField,
    val kind: Int,
) : (AddressViolation?) -> Boolean {
    override operator fun invoke(violation: AddressViolation?): Boolean {
        when (kind) {
            0 ->
                run {
                    return violation?.field == field
                }
            else ->
                run {
                    return violation?.field == field
                }
        }
    }
}
