// Stands for androidx.compose.runtime.Composer.Empty, the marker rememberedValue() returns while
// nothing has been stored, under the names the compiled-form callers read.
package runtime

object ComposableSingletons {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val emptyMarker: Any = androidx.compose.runtime.Composer.Empty
}
