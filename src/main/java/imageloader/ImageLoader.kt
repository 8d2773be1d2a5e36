package imageloader

// Stands for Coil's image loader (coil.ImageLoader).
typealias ImageLoader = coil.ImageLoader
