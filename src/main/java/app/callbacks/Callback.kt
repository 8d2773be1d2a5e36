package app.callbacks

// Takes the value an animation or task hands on when it ends, typed by T.
fun interface Callback<T> {
    fun accept(value: T)
}
