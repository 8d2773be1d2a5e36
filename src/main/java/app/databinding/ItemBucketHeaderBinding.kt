package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.tgtg.R

/**
 * The header of a DEFAULT flash-sales bucket (layout item_bucket_header): one "See all" text that
 * is the whole row, handed on as a DualTextBinding (title and subtitle are that same text).
 */
object ItemBucketHeaderBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DualTextBinding {
        val root = inflater.inflate(R.layout.item_bucket_header, parent, false) as TextView
        if (attachToParent) parent?.addView(root)
        return DualTextBinding(root, root, 0)
    }
}

/** The header's tap target: the whole header row. */
val DualTextBinding.invisibleButton: View get() = titleView
