package app.rating.functions

/** Function of one argument that always returns null. */
object NullResultFunction : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument; the Nothing? return type allows only null.
     */
    override fun invoke(value: Any?): Nothing? = null

    /** The callers' name for this object. */
    val instance: NullResultFunction get() = this
}
