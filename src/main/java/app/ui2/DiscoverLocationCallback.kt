package app.ui2

import com.app.tgtg.customview.DiscoverLocationView

class DiscoverLocationCallback(
    val obj: DiscoverLocationView,
    val id: Int
) : Function1<Any, Unit> {

    /**
     * Id 0 expects a String name; any other id expects a Long, or the cast throws.
     */
    override fun invoke(t: Any) {
        when (id) {
            0 -> obj.setLocationName(t as String)
            // The radius arrives as the raw bits of a double
            else -> obj.setRadius(Double.fromBits(t as Long))
        }
    }
}
