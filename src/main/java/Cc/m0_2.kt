// Stands for kotlinx.coroutines.Job.
package Cc

typealias m0_2 = kotlinx.coroutines.Job
