package app.coroutine

import kotlin.coroutines.Continuation

/** The state machine a [StateMachineContinuation] resumes: execute runs it on with that continuation. */
interface ContextHolder {
    fun execute(continuation: Continuation<*>): Any?
}
