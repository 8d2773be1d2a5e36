/*
 * Checks each key for SVG content: the image/svg+xml tag accepts at once, otherwise the data must
 * begin with EditAccountViewModel.PREFIX and hold EditAccountViewModel.TAG early on.
 */
package app.image.loader

import app.keys.ValueKey
import app.viewtarget.Options
import app.ui.base.EditAccountViewModel

/**
 * Creates an [SvgFetcher] when the mime type is SVG or when the start of the data looks like SVG.
 */
public class SvgDecoderFactory : DiscoverViewModel {

    public val svgEnabled: Boolean = true

    override fun create(key: ValueKey, options: Options): Fetcher? {
        val isSvgType = key.tag == "image/svg+xml"
        val owner = key.owner
        if (!isSvgType) {
            val source = owner.source()
            if (!source.rangeEquals(0L, EditAccountViewModel.PREFIX)) {
                return null
            }
            // Look for the tag bytes within the first 1024 bytes.
            val tag = EditAccountViewModel.TAG
            require(tag.size > 0) { "bytes is empty" }
            val firstByte = tag[0]
            // toIndex is exclusive, so with a 4-byte tag the match may start at offset 1019 at
            // most and still end within 1024 bytes.
            val toIndex = 1024L - tag.size
            var fromIndex = 0L
            var index: Long
            while (true) {
                if (fromIndex >= toIndex) {
                    index = -1L
                    break
                }
                index = source.indexOf(firstByte, fromIndex, toIndex)
                if (index == -1L || source.rangeEquals(index, tag)) {
                    break
                }
                // A first-byte hit whose remaining bytes differ resumes one past it, so
                // overlapping candidates are still tried.
                fromIndex = 1L + index
            }
            if (index == -1L) {
                return null
            }
        }
        return SvgFetcher(owner, options, svgEnabled)
    }

    /**
     * svgEnabled is always true, so all instances are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is SvgDecoderFactory && svgEnabled == other.svgEnabled
    }

    override fun hashCode(): Int {
        return svgEnabled.hashCode()
    }
}
