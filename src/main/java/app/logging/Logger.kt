package app.logging

import timber.log.Timber

// Short-named log calls (message, error, warning under a tag), handed on to Timber.
object Logger {
    @JvmField val instance = Logger
    @JvmStatic val tree: Timber.Tree get() = Timber.asTree()

    @JvmStatic fun get(): Logger = this
    @JvmStatic fun log(message: String) = Timber.d(message)
    @JvmStatic fun d(message: String) = Timber.d(message)
    @JvmStatic fun info(message: String) = Timber.i(message)
    @JvmStatic fun error(throwable: Throwable?) = Timber.e(throwable)
    @JvmStatic fun e(throwable: Throwable?) = Timber.e(throwable)
    fun warn(tag: String, message: String) = Timber.tag(tag).w(message)
}
