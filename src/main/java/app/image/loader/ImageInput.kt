package app.image.loader

import app.main.nav.AppUiUtilsKt
import java.io.Closeable
import okio.BufferedSource

/**
 * An image's data as the loaders read it (the shape of Coil's ImageSource, whose constructor is
 * closed to other classes): the metadata it came with and its bytes; closed when done.
 */
abstract class ImageInput : Closeable {
    abstract val metadata: AppUiUtilsKt?

    abstract fun source(): BufferedSource
}
