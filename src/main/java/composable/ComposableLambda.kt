// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the Java holders
// import: built (tracked, key, block) like b0.b_2, to which every call is handed; [lambda] is the
// runtime's lambda.
@file:Suppress("UNCHECKED_CAST")

package composable

import b0.b_2

class ComposableLambda private constructor(private val impl: b_2) :
    Function2<Any?, Any?, Any?> by impl,
    Function3<Any?, Any?, Any?, Any?> by impl,
    Function4<Any?, Any?, Any?, Any?, Any?> by impl,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> by impl,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> by impl {

    constructor(tracked: Boolean, key: Int, block: Any) : this(b_2(tracked, key, block))

    val lambda: androidx.compose.runtime.internal.ComposableLambda get() = impl.lambda
}
