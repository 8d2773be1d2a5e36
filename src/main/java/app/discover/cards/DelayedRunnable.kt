package app.discover.cards

import android.content.Context
import android.widget.Toast
import com.app.tgtg.R

// Posted work for the main thread; the id picks the job. 6: a toast for an error.
class DelayedRunnable(
    private val id: Int,
    private val context: Context,
    private val throwable: Throwable,
) : Runnable {
    override fun run() {
        when (id) {
            6 -> Toast.makeText(context, throwable.message ?: context.getString(R.string.error_generic), Toast.LENGTH_LONG).show()
        }
    }
}
