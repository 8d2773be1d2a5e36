package app.addressdata

import android.content.Context
import com.app.tgtg.customview.xmlcheckoutaddressfragment.AddressFieldSpec
import com.app.tgtg.model.remote.user.response.AddressField

/**
 * Which fields the address form shows for a country: those of its [format] and any field the
 * server's [fieldSpecs] require.
 */
class AddressAdapter(
    val format: List<AddressField>,
    val fieldSpecs: Map<AddressField, AddressFieldSpec>,
    val context: Context,
) {
    fun isShown(field: AddressField): Boolean = field in format || fieldSpecs[field]?.isRequired == true
}
