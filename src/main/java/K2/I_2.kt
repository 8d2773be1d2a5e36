// Stands for androidx.work.WorkManager (the type; its static getInstance(context) is what the
// shrunk I_2.M0(context) called).
package K2

typealias I_2 = androidx.work.WorkManager
