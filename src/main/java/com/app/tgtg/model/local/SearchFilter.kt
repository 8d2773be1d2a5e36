package com.app.tgtg.model.local

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchFilter(
    @SerialName("search_text") val searchText: String? = null,
    @SerialName("show_only_available") val showOnlyAvailable: Boolean = false,
    @SerialName("collection_days") val collectionDays: List<CollectionDayModel> = listOf(),
    @SerialName("collection_times") val collectionTimes: List<CollectionTimeModel> = listOf(),
    @SerialName("food_types") val foodTypes: List<FoodTypeModel> = listOf(),
    @SerialName("diet_prefs") val dietPrefs: List<DietPreferenceModel> = listOf(),
    @SerialName("is_pickup_time_set") val isPickupTimeSet: Boolean = false,
    @SerialName("is_from_deep_link") val isFromDeepLink: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
