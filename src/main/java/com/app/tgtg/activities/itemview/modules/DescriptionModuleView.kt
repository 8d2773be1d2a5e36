package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.callbacks.GlobalLayoutTask
import app.databinding.ServiceCache
import com.app.tgtg.R
import moduleview.ModuleView

/**
 * Item detail module with the item's description. Once laid out, a text of five lines or more is
 * clamped to five under a fade, with a read-more button that shows it whole.
 */
class DescriptionModuleView(context: Context, attrs: AttributeSet?) : ModuleView(context, attrs) {
    val binding: ServiceCache

    /** The description's line count at its first layout with text; 0 until measured. */
    var cachedLineCount = 0

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.description_module, this, false)
        addView(root)
        binding = ServiceCache.bind(root)
    }

    /** The lines are counted at the layout after the text is set. */
    fun setDescription(text: CharSequence?) {
        binding.descriptionText.text = text
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutTask(binding.root, this, binding, 1))
    }
}
