// Stands for androidx.compose.material3.Text in compiled form under the name the reward card
// calls: the same object as BadgeText (R.f3_2.b).
package material

typealias TextComposable = BadgeText
