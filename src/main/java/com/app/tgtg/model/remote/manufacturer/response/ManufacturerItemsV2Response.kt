/*
 * Holds a feed response made of an optional navigation header, a list of groups and event data,
 * read from JSON under snake_case keys and passed between Android components as a Parcelable.
 * writeToParcel writes the header behind a 0/1 presence flag, then the group count and each group,
 * then the event data. The CREATOR reads the fields back in that same order, so both methods must
 * change together.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.GroupMnuV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManufacturerItemsV2Response(
    @SerialName("navigation_header")
    val navigationHeader: ModularFeedNavigationHolder?,
    val groups: List<GroupMnuV2>,
    @SerialName("event_data")
    val eventData: EventData,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerItemsV2Response> =
            object : Parcelable.Creator<ManufacturerItemsV2Response> {
                // Reads fields in exactly the order writeToParcel wrote them. A flag of 0 yields a
                // null header, and any other value reads a header.
                override fun createFromParcel(parcel: Parcel): ManufacturerItemsV2Response =
                    ManufacturerItemsV2Response(
                        if (parcel.readInt() == 0) null else ModularFeedNavigationHolder.CREATOR.createFromParcel(parcel),
                        // Size followed by the groups, each written without a null marker
                        parcel.readInt().let { size ->
                            ArrayList<GroupMnuV2>(size).apply {
                                // A size of 0 gives an empty list. Each group is read in place
                                // with no per-element null flag, so the list never holds nulls.
                                repeat(size) { add(GroupMnuV2.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        EventData.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<ManufacturerItemsV2Response?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int tells createFromParcel whether header bytes follow. For example, a null header
        // writes only a single 0.
        if (navigationHeader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            navigationHeader.writeToParcel(dest, flags)
        }
        // The count comes before the elements so the reader knows how many groups to consume.
        dest.writeInt(groups.size)
        for (group in groups) {
            group.writeToParcel(dest, flags)
        }
        // Event data is non-null, so it is written last with no presence flag.
        eventData.writeToParcel(dest, flags)
    }
}
