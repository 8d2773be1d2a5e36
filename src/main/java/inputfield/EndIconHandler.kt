package inputfield

/** Stands for Material's end icon delegates (not public in com.google.android.material.textfield): what a tap on the icon does. */
fun interface EndIconHandler {
    fun onIconClicked()
}
