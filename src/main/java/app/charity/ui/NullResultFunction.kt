/*
 * Ignores its argument and always returns null; the companion holds three shared instances built
 * with ids 0, 1 and 2.
 */
package app.charity.ui

class NullResultFunction(id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val NULL_FUNCTION_0: NullResultFunction = NullResultFunction(0)
        val NULL_FUNCTION_1: NullResultFunction = NullResultFunction(1)
        val NULL_FUNCTION_2: NullResultFunction = NullResultFunction(2)
    }
}
