// Stands for kotlinx.coroutines.Job: the job of one image request (Coil's ViewTargetRequestDelegate).
package Cc

typealias CoroutineJob = kotlinx.coroutines.Job
