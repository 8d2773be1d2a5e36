package pickup

import T.MutableIntStateOf
import T.W0_2
import androidx.compose.runtime.mutableIntStateOf

/** mutableIntStateOf(value), seen as the compiled-form code's W0_2. */
fun intStateOf(value: Int): W0_2 = MutableIntStateOf(mutableIntStateOf(value))
