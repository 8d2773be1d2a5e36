// Stands for coil.decode.ImageSource (Coil 2): the source an image decoder reads.
package app.image.loader

typealias ImageOwner = coil.decode.ImageSource
