// Stands for Coil's one side of an image size (coil.size.Dimension: a pixel count or undefined).
package dimension

typealias Dimension = coil.size.Dimension
