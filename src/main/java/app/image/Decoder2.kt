// Stands for Coil's image loader (coil.ImageLoader), as the image request keys hold it.
package app.image

typealias Decoder2 = coil.ImageLoader
