/*
 * Wraps an okio BufferedSource as an ImageInput, with source() and close() synchronized on the
 * instance so they never interleave; after close, source() fails its check and the wrapped source
 * has been closed quietly.
 */
package app.image.loader

import app.main.nav.AppUiUtilsKt
import app.source.SourceOptions
import app.util.closeQuietly
import okio.BufferedSource

class BufferedImageSource(
    source: BufferedSource,
    options: SourceOptions,
    metadata: AppUiUtilsKt
) : ImageInput() {

    override val metadata: AppUiUtilsKt = metadata

    // There is no other backing for the data, so a missing source fails.
    @Synchronized
    override fun source(): BufferedSource {
        check(!closed) { "closed" }
        return source!!
    }

    var onClose: (() -> Unit)? = null
    private var source: BufferedSource? = source
    private var closed = false

    @Synchronized
    override fun close() {
        closed = true
        source?.closeQuietly()
    }
}
