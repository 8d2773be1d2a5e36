// Stands for Play Core's internal logger: messages under the "PlayCore" tag, prefixed with the
// logging class's tag.
package logging

import android.util.Log
import java.util.Locale

class PlayCoreLogger(@JvmField val tag: String) {
    fun info(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(tag, format, *args))
    }

    companion object {
        @JvmStatic
        fun format(tag: String, format: String, vararg args: Any?): String =
            "UID: [${android.os.Process.myUid()}]  PID: [${android.os.Process.myPid()}] $tag : " + String.format(Locale.US, format, *args)
    }
}
