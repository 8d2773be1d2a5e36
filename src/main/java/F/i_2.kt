// Stands for androidx.compose.foundation.layout.Arrangement's constants in declaration order: a Start,
// b End, c Top, d Bottom, e Center, f SpaceEvenly, g SpaceBetween, h SpaceAround.
package F

import androidx.compose.foundation.layout.Arrangement as RealArrangement

object i_2 {
    @JvmField val a: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val b: RealArrangement.Horizontal = RealArrangement.End
    @JvmField val c: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val d: RealArrangement.Vertical = RealArrangement.Bottom
    @JvmField val e: RealArrangement.HorizontalOrVertical = RealArrangement.Center
    @JvmField val f: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceEvenly
    @JvmField val g: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceBetween
    @JvmField val h: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceAround
}
