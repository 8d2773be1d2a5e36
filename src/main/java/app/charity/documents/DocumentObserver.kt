/*
 * One observer class serves the documents screen's LiveData streams, choosing its behaviour by the
 * kind given at construction. Kind 0 loads an image from a url, kind 1 shows a rendered bitmap,
 * and any other kind treats the value as a failure.
 */
package app.charity.documents

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.logging.Logger2
import app.main.nav.loadImage
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity

class DocumentObserver(val activity: CharityDocumentsActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            // Document url: load it into the preview
            0 -> {
                // Each branch casts the emitted value, so an observer whose kind does not match
                // the stream it observes throws ClassCastException.
                val url = it as String
                loadImage(url, activity.binding.documentImage as ImageView)
            }
            // Rendered document page
            1 -> {
                val bitmap = it as Bitmap
                (activity.binding.documentImage as ImageView).setImageBitmap(bitmap)
            }
            // Loading failed: report and leave the screen
            else -> {
                val error = it as Throwable
                // The toast and the log entry both happen before back is dispatched, so the error
                // is recorded even though the screen goes away.
                Toast.makeText(activity, 2132017926, Toast.LENGTH_SHORT).show()
                Logger2.tree.e(error)
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
