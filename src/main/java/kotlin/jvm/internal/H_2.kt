// Stands for kotlin.jvm.internal.Ref.FloatRef, a float shared with lambdas; b is its element.
package kotlin.jvm.internal

class H_2 {
    @JvmField
    var b: Float = 0f
}
