// Stands for kotlin.jvm.internal.Ref.BooleanRef, a boolean shared with lambdas; b is its element.
// The constructor's argument is the merged class's variant.
package kotlin.jvm.internal

class G_2(private val variant: Int) {
    @JvmField
    var b: Boolean = false
}
