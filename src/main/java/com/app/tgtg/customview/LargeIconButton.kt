/*
 * Inflates the image_base layout into this LinearLayout through data binding, then fills its title
 * and icon from XML attributes.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.app.tgtg.R
import app.databinding.ImageBaseBinding

class LargeIconButton(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0, 0) {
    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ImageBaseBinding>(layoutInflater, R.layout.image_base, this, true, null)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.LargeIconButton, 0, 0)

            // Missing attributes fall back to R.string.share and R.drawable.favorite_empty. With
            // no attrs at all, neither is set and the layout's own content remains.
            val text = resources.getText(attributes.getResourceId(R.styleable.LargeIconButton_iconText1, R.string.share))
            binding.title.text = text

            val id = attributes.getResourceId(R.styleable.LargeIconButton_iconDrawable1, R.drawable.favorite_empty)
            binding.icon.setImageResource(id)

            attributes.recycle()
        }
    }
}
