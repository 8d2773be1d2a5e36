// Stands for androidx.work.PeriodicWorkRequest.
package app.ui.support

typealias PeriodicWorkRequest = androidx.work.PeriodicWorkRequest
