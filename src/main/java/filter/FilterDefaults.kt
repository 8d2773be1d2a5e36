package filter

/** Default value of an unset filter kind. */
object FilterDefaults {
    const val DEFAULT_VALUE = 0
}
