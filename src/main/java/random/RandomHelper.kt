package random

import kotlin.random.Random

object RandomHelper {
    // A random int from from (inclusive) to until (exclusive).
    @JvmStatic
    fun nextInt(from: Int, until: Int): Int = Random.nextInt(from, until)
}
