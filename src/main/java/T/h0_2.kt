// Stands for androidx.compose.runtime.MutableState. An interface, not a typealias, because Java
// callers name it; the states mutableStateOf (Cc.F_2.m0) hands out implement it and hand on to the
// real snapshot state.
package T

import androidx.compose.runtime.MutableState

interface h0_2 : MutableState<Any?>, m1_2, o0_2<Nothing>

/** A real MutableState seen as an h0_2. */
class MutableStateOf(private val state: MutableState<Any?>) : h0_2, MutableState<Any?> by state
