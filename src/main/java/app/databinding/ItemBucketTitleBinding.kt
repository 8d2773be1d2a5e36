package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R

/**
 * The title of an ICONIC flash-sales bucket (layout item_bucket_title): a LinearLayout holding the
 * bucket's description text, handed on as RootSwitchBinding (index 0, payload the text).
 */
object ItemBucketTitleBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RootSwitchBinding {
        val root = inflater.inflate(R.layout.item_bucket_title, parent, false) as LinearLayout
        if (attachToParent) parent?.addView(root)
        val title = root.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
        return RootSwitchBinding(0, root, title)
    }
}
