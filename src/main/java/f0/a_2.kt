// Stands for androidx.compose.ui.Alignment.Companion's constants, in declaration order from b:
// the nine two-dimensional alignments, then Top/CenterVertically/Bottom, then Start/CenterHorizontally/End.
package f0

import androidx.compose.ui.Alignment

object a_2 {
    /**
     * b to j are full Alignments, the kind Box takes as contentAlignment.
     */
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val d: Alignment = Alignment.TopEnd
    @JvmField val e: Alignment = Alignment.CenterStart
    @JvmField val f: Alignment = Alignment.Center
    @JvmField val g: Alignment = Alignment.CenterEnd
    @JvmField val h: Alignment = Alignment.BottomStart
    @JvmField val i: Alignment = Alignment.BottomCenter
    @JvmField val j: Alignment = Alignment.BottomEnd
    /**
     * k to m are Alignment.Vertical, the only kind a Row's verticalAlignment accepts.
     */
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Vertical = Alignment.Bottom
    /**
     * n to p are Alignment.Horizontal, for a Column's horizontalAlignment.
     */
    @JvmField val n: Alignment.Horizontal = Alignment.Start
    @JvmField val o: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val p: Alignment.Horizontal = Alignment.End
}
