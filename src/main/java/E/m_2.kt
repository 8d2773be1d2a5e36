// Stands for androidx.compose.foundation.interaction.MutableInteractionSource.
package E

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
