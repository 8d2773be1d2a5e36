package com.app.tgtg.activities.locationpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

/**
 * Dims the location picker's map outside a circle in its centre: the chosen search radius, in
 * pixels on screen.
 */
class LocationPickerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var radius = 0.0
    private val dimPaint = Paint().apply { color = Color.argb(96, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // The clear circle needs its own layer, or it would punch through to the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setRadius(radius: Double) {
        this.radius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = (width - paddingLeft - paddingRight).toFloat()
        val height = (height - paddingTop - paddingBottom).toFloat()
        canvas.drawRect(0f, 0f, this.width.toFloat(), this.height.toFloat(), dimPaint)
        if (radius > 0) {
            canvas.drawCircle(paddingLeft + width / 2, paddingTop + height / 2, radius.toFloat(), clearPaint)
        }
    }
}
