// Stands for kotlinx.coroutines.Job: the pending clear job a view's request manager keeps.
package Cc

typealias CountdownJob = kotlinx.coroutines.Job
