// Stands for androidx.compose.runtime.State as the compiled callers type it (its value read as
// Any?); the states mutableStateOf (Cc.F_2.m0) hands out are ones.
package T

interface o0_2<out T> {
    val value: Any?
}
