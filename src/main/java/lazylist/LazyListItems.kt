// Stands for androidx.compose.foundation.lazy.LazyListScope, whose items(count, key, contentType, itemContent)
// the compiled callers call with a composable lambda object (b0.b_2) as the item content.
@file:Suppress("UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import lazydsl.LazyListHelpers

typealias LazyListItems = LazyListScope

/** LazyListScope.items(count, key, contentType, itemContent) with [itemContent] as a lambda object. */
fun LazyListItems.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: b0.b_2) =
    items(count, key, contentType, LazyListHelpers.composable(itemContent) as @Composable LazyItemScope.(Int) -> Unit)
