// Stands for androidx.compose.runtime.ComposerImpl under its readable name: the same wrapper as
// r_2 (see Composer). A class, not a typealias, because Java callers cast to it.
package T

abstract class ComposerImpl internal constructor(composer: androidx.compose.runtime.Composer) : Composer(composer)
