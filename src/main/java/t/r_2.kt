// Stands for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule: a is the
// application context the singleton component's bindings are built from (read as context too).
package t

import android.content.Context

class r_2(@JvmField val a: Context) {
    val context: Context get() = a
}
