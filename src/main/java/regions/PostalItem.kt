package regions

/** One row of the address form's region list. */
class PostalItem(val region: PostalRegion?)
