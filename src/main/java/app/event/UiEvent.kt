package app.event

/**
 * A one-shot value handed from a view model to its screen: [getContentIfNotHandled] gives the
 * content once, later calls give null; [content] always reads it.
 */
class UiEvent<out T>(val content: T) {

    var handled: Boolean = false
        private set

    fun content(): T = content

    fun peekContent(): T = content

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
