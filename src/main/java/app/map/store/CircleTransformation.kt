/*
 * Crops a bitmap into a circle with a colored ring around it. Transparent pixels are first turned
 * white, then a circle is drawn as a mask and the whitened image is composited into it with
 * SRC_IN, and finally the ring is stroked on top. Equality, hash and cache key depend only on the
 * class.
 */
package app.map.store

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import transform.CropTransformation
import transform.ImageTransformation

class CircleTransformation(val strokeWidth: Float, val strokeColor: Int) :
    ImageTransformation {
    override val cacheKey: String = CircleTransformation::class.java.name

    fun getKey(): String {
        return cacheKey
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Replace fully transparent pixels with white
        val pixels = IntArray(input.width * input.height)
        // Reads every pixel row by row into one array; the stride equals the width, so there is no
        // padding between rows.
        input.getPixels(pixels, 0, input.width, 0, 0, input.width, input.height)
        for (i in pixels.indices) {
            if (Color.alpha(pixels[i]) == 0) {
                pixels[i] = Color.WHITE
            }
        }
        val inputWhitened =
            Bitmap.createBitmap(pixels, input.width, input.height, Bitmap.Config.ARGB_8888)

        // Square output with the side of the shorter input edge
        val imageSize = Math.min(inputWhitened.width, inputWhitened.height)
        // The output side is the shorter edge, so 300×200 gives 200×200; the image is centered,
        // and 50 pixels on each side of the longer axis fall outside and are cut away.
        val output = Bitmap.createBitmap(
            imageSize, imageSize,
            inputWhitened.config
        )
        val canvas = Canvas(output)
        val centerX = imageSize / 2f
        val centerY = imageSize / 2f
        val radius = imageSize / 2f
        canvas.drawCircle(centerX, centerY, radius, paint)
        // SRC_IN keeps the image only where the circle was drawn, so the corners stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val left = centerX - inputWhitened.width / 2f
        val top = centerY - inputWhitened.height / 2f
        canvas.drawBitmap(inputWhitened, left, top, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        // The stroke is centered on the circle's edge, so only its inner half lands inside the
        // bitmap.
        canvas.drawCircle(centerX, centerY, radius, paint)
        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleTransformation
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
