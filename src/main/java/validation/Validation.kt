// Stands for com.facebook.internal.Validate.notNullOrEmpty(arg, name).
package validation

import com.facebook.internal.Validate

object Validation {
    /**
     * Fails for a null or empty arg; name labels the argument in that failure.
     */
    @JvmStatic
    fun validateArgument(arg: String?, name: String) = Validate.notNullOrEmpty(arg, name)
}
