// A lazy list's scroll position: androidx.compose.foundation.lazy.LazyListState; scrollTo is its
// scrollToItem in the static form the collectors call.
package lists

import androidx.compose.foundation.lazy.LazyListState

typealias ListScrollState = LazyListState

suspend fun LazyListState.Companion.scrollTo(state: LazyListState, index: Int) = state.scrollToItem(index)
