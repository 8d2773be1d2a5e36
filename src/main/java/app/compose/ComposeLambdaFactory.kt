package app.compose

import app.drawing.packFloats

/** Stands for Compose's CornerRadius(x, y) factory, returning the radius packed in a Long. */
object ComposeLambdaFactory {
    @JvmStatic
    fun cornerRadius(x: Float, y: Float): Long = packFloats(x, y)

    /** (acc + value's hash) * multiplier: one more field folded into a running hash. */
    @JvmStatic
    fun combineHash(value: Any?, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
