package app.image.loader

/** Turns an image's data into an [ImageResult] (the shape of Coil's Decoder); null when it can't. */
interface Fetcher {
    suspend fun fetch(): ImageResult?
}
