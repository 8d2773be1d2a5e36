/*
 * Gives a lazy-grid item its span. invoke wraps Cc.F_2.f(span) in an H.c_2, and BadgeGridBuilder
 * creates it with span 3 and type 0, 1 or 2 for the header, the titles and the separators.
 */
package app.badge.ui

class SpanLambda(
    @JvmField val span: Int,
    @JvmField val type: Int
) : Function1<androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, H.c_2> {
    override fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope): H.c_2 {
        when (type) {
            0 -> {
                val packed = Cc.F_2.f(span)
                return H.c_2(packed)
            }

            1 -> {
                val packed = Cc.F_2.f(span)
                return H.c_2(packed)
            }

            else -> {
                val packed = Cc.F_2.f(span)
                return H.c_2(packed)
            }
        }
    }
}
