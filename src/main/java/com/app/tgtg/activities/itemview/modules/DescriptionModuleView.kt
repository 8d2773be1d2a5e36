package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.callbacks.GlobalLayoutTask
import app.databinding.ServiceCache
import com.app.tgtg.R
import moduleview.ModuleView

/**
 * Item detail module with the item's description. After the first layout the text is clamped to
 * five lines under a fade, with a read-more button that shows it whole.
 */
class DescriptionModuleView(context: Context, attrs: AttributeSet?) : ModuleView(context, attrs) {
    val binding: ServiceCache

    /** The description's line count at its first layout; 0 until measured. */
    var cachedLineCount = 0

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.description_module, this, false)
        addView(root)
        binding = ServiceCache.bind(root)
        root.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutTask(root, this, binding, 1))
    }

    fun setDescription(text: CharSequence?) {
        binding.descriptionText.text = text
    }
}
