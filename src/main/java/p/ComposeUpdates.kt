// Stands for the compiled-form Updater.set step of androidx.compose.runtime that the shrinker
// outlined: the composer remembers the value, then applies the setter to the current node.
package p

import androidx.compose.runtime.Composer

object ComposeUpdates {
    @JvmStatic
    fun applyKeyHash(value: Int, composer: Composer, key: Int, block: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(value)
        composer.apply<Any?, Any?>(key, block)
    }

    /** The same step with the compiled-form composer wrapper (T.m_2). */
    @JvmStatic
    fun applyKeyHash(value: Int, composer: T.m_2, key: Int, block: Function2<Any?, Any?, Unit>) =
        applyKeyHash(value, composer.c, key, block)
}
