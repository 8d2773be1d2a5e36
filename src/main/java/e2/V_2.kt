// Stands for androidx.navigation.PopUpToBuilder: a is inclusive, b saveState.
package e2

class V_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
}
