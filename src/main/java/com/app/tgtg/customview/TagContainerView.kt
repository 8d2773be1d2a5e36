package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.app.tgtg.model.remote.item.ItemTagInfo
import tags.TagList
import ui.BaseComposeView

class TagContainerView(context: Context, attrs: AttributeSet?) : BaseComposeView(context, attrs, 0) {

    // Snapshot state, so that setting new tags recomposes the view
    private val tagsState = mutableStateOf<List<ItemTagInfo>>(emptyList())

    /**
     * Reads and writes go through the snapshot state, so no other path changes the tags.
     */
    var tags: List<ItemTagInfo>
        get() = tagsState.value
        set(value) { tagsState.value = value}

    /** The call form the list binders use; the same as setting [tags]. */
    @JvmName("replaceTags")
    fun setTags(tags: List<ItemTagInfo>) {
        this.tags = tags
    }

    /**
     * Reading tags here during composition is what ties recomposition to the state.
     */
    @Composable
    override fun renderTags() = TagList(tags)

    /** The same, run with the caller's composer (for compiled-form callers). */
    @JvmName("renderTagsWith")
    fun renderTags(composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @Composable () -> Unit = { renderTags() }
        T.composeWith(composer, body)
    }

}
