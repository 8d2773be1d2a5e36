package strings

object StringConcatHelper {
    /** Ends a toString: appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
