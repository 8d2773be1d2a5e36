package app.coroutines

// The job of a running countdown: cancelling it stops the ticks.
typealias CountdownJob = kotlinx.coroutines.Job
