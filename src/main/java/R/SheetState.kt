// Stands for androidx.compose.material3.SheetState under the readable name its callers import
// (R.SheetState): the same wrapper as R.d2_2 (b() is hide(), the real state in s).
package R

typealias SheetState = d2_2
