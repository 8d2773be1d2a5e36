package app.logging

import timber.log.Timber

// The app's log: hands each message on to Timber (which logs only where a tree is planted).
object Logger2 {
    @JvmField val logger = Logger2
    @JvmField val instance = Logger2
    @JvmStatic val tree: Timber.Tree get() = Timber.asTree()

    @JvmStatic fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    @JvmStatic fun debug(message: String) = Timber.d(message)

    fun log(message: String) = Timber.d(message)
    fun d(message: String) = Timber.d(message)
    fun i(message: String) = Timber.i(message)
    fun e(message: String) = Timber.e(message)
    fun e(throwable: Throwable?) = Timber.e(throwable)
    fun logWarning(throwable: Throwable?) = Timber.w(throwable)
    fun logError(throwable: Throwable?) = Timber.e(throwable)
}
