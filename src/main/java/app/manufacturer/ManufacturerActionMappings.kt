package app.manufacturer

/**
 * The compiled when-mapping of the manufacturer header's action: entry i is the branch taken for
 * the action with ordinal i; the header's one action opens the about page (branch 1).
 */
object ManufacturerActionMappings {
    @JvmField
    val `$EnumSwitchMapping$1`: IntArray = intArrayOf(1)
}
