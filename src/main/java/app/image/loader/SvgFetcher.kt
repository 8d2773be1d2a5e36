// Stands for coil.decode.SvgDecoder (coil-svg 2.7.0) as a Fetcher: decodes an SVG source with the
// real decoder and hands back its drawable.
package app.image.loader

import android.graphics.drawable.BitmapDrawable
import app.viewtarget.Options
import coil.decode.SvgDecoder

class SvgFetcher(
    val source: ImageOwner,
    val options: Options,
    val useViewBoundsAsIntrinsicSize: Boolean,
) : Fetcher {
    override suspend fun fetch(): ImageResult {
        val result = SvgDecoder(source, options, useViewBoundsAsIntrinsicSize).decode()
        // coil-svg renders the picture into a bitmap, so its drawable is a BitmapDrawable.
        return ImageResult(result.drawable as BitmapDrawable, result.isSampled)
    }
}
