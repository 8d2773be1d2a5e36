package com.app.tgtg.customview.xmlcheckoutaddressfragment

import android.os.Parcelable
import com.app.tgtg.model.remote.user.response.AddressField
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How one field of the address form is filled in (the addresses answer's field requirements). */
@Parcelize
@Serializable
class AddressFieldSpec(
    @SerialName("field_name") val fieldName: AddressField? = null,
    @SerialName("required") val isRequired: Boolean = true,
) : Parcelable

/**
 * The address form's field rules and input state: which fields the country requires, which the
 * user has focused (touched) and what each holds. A required field is valid when it is not blank.
 */
class AddressSpec {
    val fieldSpecs = mutableMapOf<AddressField, AddressFieldSpec>()
    /** The server's reason for each field it objected to in the last save. */
    val fieldErrors = mutableMapOf<AddressField, String>()
    private val touched = mutableSetOf<AddressField>()
    private val values = mutableMapOf<AddressField, String>()

    fun onFocused(field: AddressField) {
        touched.add(field)
    }

    fun wasTouched(field: AddressField) = field in touched

    fun setValue(field: AddressField, value: String) {
        values[field] = value.trim()
    }

    fun value(field: AddressField): String? = values[field]?.ifEmpty { null }

    fun isValid(field: AddressField) = fieldSpecs[field]?.isRequired != true || !values[field].isNullOrBlank()

    fun isComplete() = fieldSpecs.keys.all { isValid(it) }
}
