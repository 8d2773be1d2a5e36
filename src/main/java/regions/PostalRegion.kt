package regions

/** A region (state, province) of the address form's country: its name and its postal code. */
class PostalRegion(val name: String?, val code: String?)
