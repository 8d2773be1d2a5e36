package regions

/**
 * A region (state, province) of the address form's country: its name, its code and the first two
 * digits of the postal codes it holds.
 */
class PostalRegion(val name: String?, val code: String?, val prefixes: List<String> = emptyList())
