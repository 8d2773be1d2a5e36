// Stands for androidx.compose.ui.Modifier; c(other) (imported as f0.c) is Modifier.then(other).
package f0

import androidx.compose.ui.Modifier

typealias o_2 = Modifier

fun Modifier.c(other: Modifier): Modifier = then(other)
