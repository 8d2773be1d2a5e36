// Stands for Guava's CollectPreconditions.checkNonnegative(value, name): D throws on a negative
// value and returns it otherwise.
package V7

object i_2 {
    @JvmStatic
    fun D(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
