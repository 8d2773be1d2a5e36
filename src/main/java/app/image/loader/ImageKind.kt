// Stands for coil.decode.DataSource (Coil 2): where an image's data came from.
package app.image.loader

typealias ImageKind = coil.decode.DataSource
