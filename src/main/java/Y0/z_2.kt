// Stands for androidx.constraintlayout.compose.Measurer as constraintlayout-compose 1.0's compiled
// ConstraintLayout remembers it (no-argument constructor). The served 1.1 Measurer needs the
// layout's Density, so this holder makes it when the layout first measures (of) and hands it out
// afterwards (current).
package Y0

import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.Measurer

class z_2 {
    var current: Measurer? = null
        private set

    fun of(density: Density): Measurer = current ?: Measurer(density).also { current = it }
}
