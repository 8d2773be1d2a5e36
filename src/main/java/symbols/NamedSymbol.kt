// Stands for kotlinx.coroutines.internal.Symbol: a named marker object compared by identity (the
// select states of CoroutineStates). The second argument is the shrinker's kind and changes nothing.
package symbols

class NamedSymbol(@JvmField val symbol: String, kind: Int) {
    override fun toString(): String = "<$symbol>"
}
