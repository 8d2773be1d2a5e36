package com.app.tgtg.model.local

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The browse filter and search. The filter dialog edits a working copy in place (toggling entries
 * of the lists) and applying it replaces the current one.
 */
@Serializable
data class SearchFilter(
    @SerialName("search_text") var searchText: String = "",
    @SerialName("show_only_available") var showOnlyAvailable: Boolean = false,
    @SerialName("collection_days") var collectionDays: MutableList<CollectionDayModel> = mutableListOf(),
    @SerialName("collection_times") var collectionTimes: CollectionTimeModel = CollectionTimeModel(),
    @SerialName("food_types") var foodTypes: MutableList<FoodTypeModel> = mutableListOf(),
    @SerialName("diet_prefs") var dietPrefs: MutableList<DietPreferenceModel> = mutableListOf(),
    @SerialName("is_pickup_time_set") var isPickupTimeSet: Boolean = false,
    @SerialName("is_from_deep_link") var isFromDeepLink: Boolean = false,
    @SerialName("sort_option") var sortOption: SortOption = SortOption.RELEVANCE,
) : Parcelable {
    // Any narrowing beyond the search text: a day, a pickup time, a food type or a diet.
    val isFilterOn: Boolean
        get() = collectionDays.isNotEmpty() || isPickupTimeSet || foodTypes.isNotEmpty() || dietPrefs.isNotEmpty()

    val isSearchOn: Boolean get() = searchText.isNotEmpty()

    // Names for tracking, e.g. "TODAY,TOMORROW".
    val collectionDaysStringList: String get() = collectionDays.joinToString(",") { it.name }
    val foodTypesStringList: String get() = foodTypes.joinToString(",") { it.name }
    val dietPrefsStringList: String get() = dietPrefs.joinToString(",") { it.name }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
