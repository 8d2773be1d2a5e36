package v1

// A consumer of one value. Its implementations take the value under one of three names; a
// caller hands the value to accept, and each default passes it on to the next name.
interface Callback {
    fun accept(value: Any) = onResult(value)
    fun onResult(result: Any?) {
        if (result != null) onClick(result)
    }
    fun onClick(view: Any) {}
}
