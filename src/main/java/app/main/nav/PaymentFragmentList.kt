package app.main.nav

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payload of the "apptrk.kano_popup_configuration" experiment: which popups the main screen
 * shows at start. Parcelled as a count and one enum name per entry (DeepLinkCreator case 27).
 */
@Serializable
data class PaymentFragmentList(
    @SerialName("popup_types") val popupTypes: List<PaymentFragment>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(popupTypes.size)
        popupTypes.forEach { dest.writeString(it.name) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentFragmentList> =
            DeepLinkCreator(27) as Parcelable.Creator<PaymentFragmentList>
    }
}
