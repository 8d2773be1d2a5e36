// Stands for the compiled-form group steps the shrinker outlined: applyKeyHash is Updater.set of a
// layout node's compound key hash (the same as p.ComposeUpdates.applyKeyHash); rememberLambda stores
// a new callback running the action in the remembered slot ([index] names its merged lambda).
package helpers

import T.m_2

object GroupHelpers {
    @JvmStatic
    fun applyKeyHash(value: Int, composer: m_2, key: Int, block: Function2<Any?, Any?, Unit>) =
        p.ComposeUpdates.applyKeyHash(value, composer, key, block)

    @JvmStatic
    fun rememberLambda(index: Int, action: kotlin.jvm.functions.Function0<*>, composer: m_2): () -> Unit {
        val callback = { action(); Unit }
        composer.updateRememberedValue(callback)
        return callback
    }
}
