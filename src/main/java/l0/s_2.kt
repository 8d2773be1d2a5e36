// Stands for androidx.compose.ui.graphics.Color boxed: a is its packed value; the companion's
// constants as the callers read them: c Transparent, f White, g Unspecified (compared against
// colour resources the way Color.takeOrElse does).
// colorOf(value) reads a colour that Kotlin callers pass as a Color and Java callers as its packed Long.
package l0

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    companion object {
        @JvmField val c: Long = Color.Transparent.value.toLong()
        @JvmField val f: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()
    }
}

fun colorOf(value: Any?): Color = value as? Color ?: Color((value as Long).toULong())
