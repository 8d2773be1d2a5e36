// Stands for androidx.compose.runtime.Composer under its readable name: the same wrapper as m_2
// (every composer the code gets is an r_2, which is a Composer, a ComposerImpl and an m_2). A class,
// not a typealias, because Java callers name it.
package T

abstract class Composer internal constructor(composer: androidx.compose.runtime.Composer) : m_2(composer)
