package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Holds the Compose float state that a flow's numbers are written into (EventCollector kind 0). */
class FloatStateOwner(val floatState: MutableFloatState = mutableFloatStateOf(0f))

/** MutableFloatState.floatValue's setter in the form the collector calls. */
fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
