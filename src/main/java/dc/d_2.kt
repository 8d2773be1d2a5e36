// Stands for dagger.internal.SingleCheck; a is provider(delegate), which keeps the first instance built.
package dc

import dagger.internal.Provider
import dagger.internal.SingleCheck

object d_2 {
    @JvmStatic
    fun <T> a(delegate: Provider<T>): Provider<T> = SingleCheck.provider(delegate)
}
