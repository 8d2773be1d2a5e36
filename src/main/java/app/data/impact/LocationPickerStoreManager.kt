package app.data.impact

import com.app.tgtg.model.remote.Country

/** Keeps the countries the location picker loaded last, for the whole process. */
object LocationPickerStoreManager {
    var countries: List<Country>? = null
}
