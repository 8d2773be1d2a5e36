// Stands for a kotlinx.coroutines.flow.FlowCollector (the state collector whose emit
// StateEmitContinuation resumes). An interface, not a typealias, because Java callers name it.
package P

import kotlinx.coroutines.flow.FlowCollector

interface U_2 : FlowCollector<Any?>
