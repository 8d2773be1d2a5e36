/*
 * Shows a connection bar. The init block inflates message_bar and binds its image and text. show()
 * sets the connected icon and text, then slides the bar down 10 pixels while fading it in, and
 * hands off to MessageBarHider when the animation ends.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.R
import com.google.android.material.timepicker.a_2
import app.databinding.MessageBarBinding
import app.ui2.MessageBarHider

class MessageBarView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, defaultFlag) {
    var binding: MessageBarBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.message_bar, this, false)
        addView(view)

        // look up the child views one by one, remembering the id of the one that may be missing
        var id = R.id.connectionOKImage
        val connectionOKImage = a_2.r(view, id) as ImageView?
        var connectionOKText: TextView? = null
        if (connectionOKImage != null) {
            id = R.id.connectionOKText
            connectionOKText = a_2.r(view, id) as TextView?
        }
        if (connectionOKImage == null || connectionOKText == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = MessageBarBinding(view as ConstraintLayout, connectionOKImage, connectionOKText)
    }

    companion object {
        const val defaultFlag = 0
    }

    fun show() {
        binding.connectionOKImage.setImageResource(R.drawable.wifi_connected)
        binding.connectionOKText.text = context.getString(R.string.connected)

        // Resetting alpha and offset before animating makes each call replay the full entrance,
        // even if the bar is already showing.
        alpha = 0f
        translationY = -10f
        visibility = VISIBLE

        // show Message Bar
        animate().alpha(1f)
            .translationY(0F)
            .setStartDelay(0)
            .setDuration(200)
            .withEndAction(MessageBarHider(this))
            .start()
    }
}
