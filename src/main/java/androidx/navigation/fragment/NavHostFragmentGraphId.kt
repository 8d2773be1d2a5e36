// Stands for androidx.navigation.fragment.NavHostFragment's private graphId under its shrunk name d.
// The field is private and no public member hands it out, so only reflection reaches it.
package androidx.navigation.fragment

val NavHostFragment.d: Int
    get() = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }.getInt(this)
