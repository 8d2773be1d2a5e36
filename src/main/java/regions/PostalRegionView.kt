package regions

import android.content.Context
import android.widget.LinearLayout
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

/**
 * The address form's region list; a tap on a row hands the picked [PostalItem] to the form of
 * [callback] (ViewActionHandler kind 18).
 */
class PostalRegionView(context: Context, val callback: Callback) : LinearLayout(context) {

    /** Where a picked region goes: the address form. */
    class Callback(val fragment: XmlCheckoutAddressFragment)
}
