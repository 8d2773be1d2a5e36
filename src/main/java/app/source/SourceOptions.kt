// Stands for okio.FileSystem: the file system an image source was opened on (Coil's ImageSource).
package app.source

typealias SourceOptions = okio.FileSystem
