// Stands for a kotlinx.coroutines.flow.FlowCollector (the collector whose emit
// CollectorEmitContinuation resumes). An interface, not a typealias, because Java callers name it.
package H1

import kotlinx.coroutines.flow.FlowCollector

interface v_2 : FlowCollector<Any?>
