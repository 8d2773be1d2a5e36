// Stands for androidx.compose.foundation.layout.Arrangement under a readable name: Top, Start and
// Center.
package F

import androidx.compose.foundation.layout.Arrangement as RealArrangement

object Arrangement {
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val center: RealArrangement.HorizontalOrVertical = RealArrangement.Center
}
