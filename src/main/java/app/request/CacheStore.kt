// Stands for coil-compose's coil.compose.EqualityDelegate: how an image's model is compared when
// deciding whether a request changed.
package app.request

typealias CacheStore = coil.compose.EqualityDelegate
