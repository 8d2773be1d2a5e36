// Stands for androidx.compose.material3.CardColors.
package R

import androidx.compose.material3.CardColors

typealias W_2 = CardColors
