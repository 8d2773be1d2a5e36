// Stands for androidx.compose.runtime.ComposerImpl: every composer the compiled-form code gets is
// one of these, wrapping the real composer (see m_2).
package T

import androidx.compose.runtime.Composer

class r_2(composer: Composer) : m_2(composer)
