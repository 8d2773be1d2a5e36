// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (seen through its public
// interface ComposableLambda) and its constructor (tracked, key, block), as the compiled-form
// callers pass them; built by the runtime's composableLambdaInstance.
package b0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias b_2 = ComposableLambda

fun b_2(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
