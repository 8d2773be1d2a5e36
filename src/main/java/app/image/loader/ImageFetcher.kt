package app.image.loader

import app.callbacks.IndexedAction
import app.viewtarget.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Produces an [ImageResult] on an interruptible block while holding a permit of [lock].
 */
class ImageFetcher(
    val source: ImageInput,
    val options: Options,
    val lock: Semaphore,
    val registry: Registry
) : Fetcher {

    override suspend fun fetch(): ImageResult {
        return lock.withPermit {
            // Waits for a permit, so at most the semaphore's permit count of fetches run at once.
            // The cast throws if the action returns anything other than an ImageResult.
            runInterruptible(block = IndexedAction(this, 19)) as ImageResult
        }
    }
}
