// Stands for kotlinx.coroutines.flow.internal.NullSurrogateKt (kotlinx-coroutines-core): b is its NULL symbol,
// which a flow's collector sends down a channel in place of a null value. The field is internal to the
// library, so it is read by reflection.
package Gc

object b_2 {
    @JvmField
    val b: Any = Class.forName("kotlinx.coroutines.flow.internal.NullSurrogateKt").getField("NULL").get(null)!!
}
