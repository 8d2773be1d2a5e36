package helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs [block] to its end on the calling thread (kotlinx.coroutines.runBlocking). */
fun <T> runSuspend(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
