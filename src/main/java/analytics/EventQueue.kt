/*
 * Bounded buffer holding up to 512 analytics events.
 */
package analytics

import java.util.concurrent.ArrayBlockingQueue

class EventQueue {
    val lock = Any()
    val queue = ArrayBlockingQueue<AnalyticsEvent>(512)

    fun enqueue(event: AnalyticsEvent) {
        synchronized(lock) {
            // When the queue is full, offer returns false and the event is dropped.
            queue.offer(event)
        }
    }
}
