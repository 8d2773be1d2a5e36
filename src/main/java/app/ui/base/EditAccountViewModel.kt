// The bytes coil-svg's SVG check looks for (coil.decode.SvgDecodeUtils: "<" at the start, then
// "<svg" within the first 1024 bytes).
package app.ui.base

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object EditAccountViewModel {
    @JvmField val PREFIX: ByteString = "<".encodeUtf8()
    @JvmField val TAG: ByteString = "<svg".encodeUtf8()
}
