package app.discover.cards

/**
 * A bucket adapter's one-argument consumer as its rows keep it. Kind 0 hands the value on to
 * [consumer] unchanged.
 */
class ConsumerAdapter(private val kind: Int, private val consumer: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> consumer(value)
        }
    }
}
