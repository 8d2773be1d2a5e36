// Stands for the receiver of a material3 Button's content, androidx.compose.foundation.layout.RowScope.
package F

import androidx.compose.foundation.layout.RowScope

typealias ButtonScope = RowScope
