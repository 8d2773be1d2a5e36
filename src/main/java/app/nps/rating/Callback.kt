package app.nps.rating

// What the rating view's slide animations run when they start or end, given the animator.
fun interface Callback<T> {
    fun onResult(animation: T)
}
