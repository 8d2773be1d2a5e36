package coroutine

/** A running countdown or other coroutine of a view: kotlinx.coroutines.Job. */
typealias CoroutineJob = kotlinx.coroutines.Job
