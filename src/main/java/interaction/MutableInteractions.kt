// Stands for androidx.compose.foundation.interaction.MutableInteractionSource (foundation) under
// the name the Java text field lambdas hold: a class, since Java callers name it.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

class MutableInteractions(val source: MutableInteractionSource = MutableInteractionSource())
