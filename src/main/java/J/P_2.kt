// Stands for androidx.compose.foundation.pager's rememberPagerState(initialPage = 0,
// initialPageOffsetFraction = 0f, pageCount) (a), run with the caller's composer, seen through the
// shrunk state's fields: e.b.h() is the current page (PagerScrollPosition.currentPage) and u the
// settled page as a state.
@file:Suppress("UNCHECKED_CAST")

package J

import T.composeWith
import T.m1_2
import T.m_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

object P_2 {
    @JvmStatic
    fun a(pageCount: Function0<*>, composer: m_2): PagerStateOf {
        val body: @Composable () -> PagerState = { rememberPagerState(0, 0f) { (pageCount() as Number).toInt() } }
        return PagerStateOf(composeWith(composer, body))
    }
}

/** A real PagerState ([state]) seen as the shrunk one. */
class PagerStateOf(@JvmField val state: PagerState) {
    @JvmField
    val e = ScrollPosition()

    @JvmField
    val u: m1_2 = object : m1_2 {
        override val value: Any? get() = state.settledPage
    }

    inner class ScrollPosition {
        @JvmField
        val b = CurrentPage()
    }

    inner class CurrentPage {
        fun h(): Int = state.currentPage
    }

    override fun equals(other: Any?): Boolean = other is PagerStateOf && other.state == state
    override fun hashCode(): Int = state.hashCode()
}
