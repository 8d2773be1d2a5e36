// Stands for kotlin.text.StringsKt; i is equals(a, b, ignoreCase).
package kotlin.text

object s_2 {
    @JvmStatic
    fun i(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
