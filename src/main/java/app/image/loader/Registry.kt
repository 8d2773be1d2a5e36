// Stands for coil.decode.ExifOrientationPolicy: whether a decoder honours an image's EXIF orientation.
package app.image.loader

typealias Registry = coil.decode.ExifOrientationPolicy
