// Stands for androidx.work.WorkManager (the type; I_2.M0(context) is WorkManager.getInstance(context)).
// androidx.work is not served here, so it hands on to the stand-in app.work.WorkManager (stubs/).
package K2

typealias I_2 = app.work.WorkManager
