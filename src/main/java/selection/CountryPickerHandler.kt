package selection

import com.app.tgtg.model.remote.Country

/** Receives the country picked in the country list (null when none). */
typealias CountryPickerHandler = (Country?) -> Unit
