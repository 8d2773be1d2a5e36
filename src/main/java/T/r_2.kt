// Stands for androidx.compose.runtime.ComposerImpl: every composer the compiled-form code gets is
// one of these, wrapping the real composer (see m_2); it is also the ComposerImpl and Composer the
// readable-named callers cast to.
package T

import androidx.compose.runtime.Composer

class r_2(composer: Composer) : ComposerImpl(composer)
