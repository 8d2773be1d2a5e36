// Stands for the dimension description of constraintlayout-compose (DimensionDescription): a width or height
// made from one of the named dimensions of Dimension.Companion (Y0.w_2).
package Y0

import androidx.constraintlayout.compose.Dimension

fun y_2(dimension: Dimension): Dimension = dimension
