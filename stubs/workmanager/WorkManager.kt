// Stand-in for androidx.work.WorkManager (not served by the registries): one instance per process,
// reached through getInstance(context); M0 is getInstance under the shrunk name K2.I_2 callers use.
package app.work

import android.content.Context

class WorkManager private constructor(val context: Context) {
    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance ?: WorkManager(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun M0(context: Context): WorkManager = getInstance(context)
    }
}
