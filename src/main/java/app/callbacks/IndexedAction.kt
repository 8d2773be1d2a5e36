package app.callbacks

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.image.loader.ImageFetcher
import app.image.loader.ImageResult

/**
 * A blocking step run for its owner; kind 19 decodes an [ImageFetcher]'s source into a bitmap
 * (its fetch runs this on an interruptible block).
 */
class IndexedAction(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> {
            val fetcher = owner as ImageFetcher
            val bitmap = fetcher.source.source().inputStream().use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalStateException("BitmapFactory returned a null bitmap.")
            ImageResult(BitmapDrawable(fetcher.options.context.resources, bitmap), false)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
