package utils

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the state that a flow's numbers are written into as Longs (EventCollector kind 9). */
class LongStateOwner(val longState: MutableStateFlow<Long> = MutableStateFlow(0L))
