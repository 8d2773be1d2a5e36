// Stands for dagger.internal.DoubleCheck; a is provider(delegate), the scoped provider that builds once.
package dc

import dagger.internal.DoubleCheck
import dagger.internal.Provider

object a_2 {
    @JvmStatic
    fun <T> a(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
