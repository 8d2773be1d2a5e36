// Stands for coil.decode.Decoder.Factory (Coil 2) in the loader's own shapes: from a source's key
// (source, mime type, data source) and the request's options, a Fetcher that decodes it, or null.
package app.image.loader

import app.keys.ValueKey
import app.viewtarget.Options

interface DiscoverViewModel {
    fun create(key: ValueKey, options: Options): Fetcher?
}
