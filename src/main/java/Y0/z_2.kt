// Stands for androidx.constraintlayout.compose.Measurer as constraintlayout-compose 1.0's compiled
// ConstraintLayout remembers it (no-argument constructor). The served 1.1 Measurer is internal and
// needs the layout's Density, so this holder makes it when the layout first measures (of) and
// hands it out as the design-info provider it is (provider).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y0

import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer

class z_2 {
    private var measurer: Any? = null

    val provider: DesignInfoProvider? get() = measurer as DesignInfoProvider?

    fun of(density: Density): Any = measurer ?: Measurer(density).also { measurer = it }
}
