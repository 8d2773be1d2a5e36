// Stands for kotlinx.coroutines.Job.
package Cc

typealias E0_2 = kotlinx.coroutines.Job
