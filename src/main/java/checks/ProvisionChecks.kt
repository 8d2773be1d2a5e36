// Stands for dagger.internal.Preconditions.checkNotNullFromProvides: a provided value may not be
// null.
package checks

import dagger.internal.Preconditions

object ProvisionChecks {
    @JvmStatic
    fun <T> requireNonNull(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
