package app.manufacturer

import com.app.tgtg.model.remote.item.response.ElementMnuV2

/** One row of the manufacturer feed's list: the feed element it shows (value is the carousels' name for it). */
class AdapterElement(val element: ElementMnuV2?) {
    val value: ElementMnuV2? get() = element
}
