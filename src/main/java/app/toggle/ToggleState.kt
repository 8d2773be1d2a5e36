package app.toggle

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator

/** A parcelled on/off state (DeepLinkCreator case 12: one int, non-zero for on). */
data class ToggleState(
    val isOn: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isOn) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleState> = DeepLinkCreator(12) as Parcelable.Creator<ToggleState>
    }
}
