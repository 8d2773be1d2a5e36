// Stands for coil.ImageLoader: the loader that runs image requests (enqueue).
package x3

typealias ImageLoader = coil.ImageLoader
