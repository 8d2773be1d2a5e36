package app.geometry

/** Stands for Compose's Offset.Zero (the origin), packed in a Long. */
object ColorConstants {
    const val origin: Long = 0L
}
