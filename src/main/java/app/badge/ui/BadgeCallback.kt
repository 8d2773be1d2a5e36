package app.badge.ui

/**
 * A badge screen callback taking one value; [kind] 3 hands it on to [callback] (the details
 * sheet's call to action, whose value is the badge's CTA destination).
 */
@Suppress("UNCHECKED_CAST")
class BadgeCallback(@JvmField val kind: Int, @JvmField val callback: Function1<*, *>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
