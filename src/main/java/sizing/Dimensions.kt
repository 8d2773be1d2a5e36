// Stand for Coil's dimension kinds: a side of known pixels (coil.size.Dimension.Pixels) and the
// image's original side (coil.size.Dimension.Undefined).
package sizing

import dimension.Dimension

typealias PixelDimension = coil.size.Dimension.Pixels

val OriginalDimension: Dimension = coil.size.Dimension.Undefined
