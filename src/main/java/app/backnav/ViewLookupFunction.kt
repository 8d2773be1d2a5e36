package app.backnav

import android.content.res.Resources
import android.view.View
import com.app.tgtg.R

/**
 * Each kind is shared through a companion constant rather than built per call.
 */
class ViewLookupFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (this.kind) {
        // true when the night-mode bits of the configuration are set
        0 -> ((input as Resources).configuration.uiMode and 0x30) == 0x20
        // The result is null when the parent is not a View, as at the top of a view hierarchy.
        1 -> (input as View).parent as? View
        else -> (input as View).getTag(R.id.tag_location_list) as? MapUtils
    }

    /** The companion itself is the night-mode check, as a bar style's detectDarkMode. */
    companion object : (Resources) -> Boolean {
        override fun invoke(resources: Resources): Boolean = NIGHT_MODE(resources) as Boolean

        @JvmField
        val NIGHT_MODE: ViewLookupFunction = ViewLookupFunction(kind = 0)

        @JvmField
        val PARENT_VIEW: ViewLookupFunction = ViewLookupFunction(kind = 1)

        @JvmField
        val VIEW_TAG: ViewLookupFunction = ViewLookupFunction(kind = 2)
    }
}
