// Stands for timber.log.Timber.Forest (the static field a): a logs at debug, i at info,
// b and e log a throwable as a warning and as an error.
package td

import timber.log.Timber

class c_2 private constructor() {
    fun a(message: String) = Timber.d(message)

    fun i(message: String) = Timber.i(message)

    fun b(t: Throwable) = Timber.w(t)

    fun e(t: Throwable) = Timber.e(t)

    companion object {
        @JvmField
        val a = c_2()
    }
}
