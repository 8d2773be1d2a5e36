// Stands for kotlinx.coroutines.GlobalScope (its INSTANCE): the scope of jobs that outlive a view,
// such as a request manager's clear job.
package Cc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

class ComposeLambdas private constructor() {
    companion object {
        @OptIn(DelicateCoroutinesApi::class)
        @JvmField
        val INSTANCE: CoroutineScope = GlobalScope
    }
}
