package app.share

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button
import app.about.ShareTarget
import androidx.annotation.DrawableRes

/** Builds the app's share intents (plain text, optional subject) and the URIs of images to share. */
open class ShareUrlBuilder(val context: Context) {

    fun createShareIntent(text: String, subject: String?): Intent = Companion.createShareIntent(text, subject)

    /** An android.resource:// URI of the drawable, which other apps can open. */
    fun resourceUri(@DrawableRes id: Int): Uri {
        val res = context.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(res.getResourcePackageName(id))
            .appendPath(res.getResourceTypeName(id))
            .appendPath(res.getResourceEntryName(id))
            .build()
    }

    /** The height in px of the share buttons; 0 leaves them at their own height. */
    var iconSize = 0

    /** One button per share target, tagged with its [ShareTarget] and labelled with its name. */
    fun getShareButtons(): List<Button> = ShareTarget.entries.map { target ->
        Button(context).apply {
            tag = target
            setText(target.label)
            minimumHeight = iconSize
        }
    }

    companion object {
        fun createShareIntent(text: String, subject: String?): Intent =
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).apply {
                if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
            }
    }
}
