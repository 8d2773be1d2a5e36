// Stands for the kotlinx.coroutines continuation whose context a cancelled send reports into.
package app.coroutine

import kotlin.coroutines.CoroutineContext

class ContextWrapper(val context: CoroutineContext)
