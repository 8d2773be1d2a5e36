package app.serverselection

/**
 * Shared no-op function that returns null for any input, including null.
 */
internal class NullResultLambda : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Ignores the incoming value and returns null.
        return null
    }

    companion object {
        val NULL_LAMBDA: NullResultLambda = NullResultLambda()
    }
}
