// Stand for androidx.compose.runtime.Composer (ComposerEngine, ComposerHandle: the same wrapper as
// T.m_2, which hands on to the real composer), Applier (NodeApplier) and Composer.Empty (the
// "nothing remembered yet" marker) under the readable names the compiled-form code uses.
package runtime

typealias ComposerEngine = T.m_2

typealias ComposerHandle = T.m_2

typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>

object ComposerMarkers {
    @JvmField
    val empty: Any? = androidx.compose.runtime.Composer.Empty
}
