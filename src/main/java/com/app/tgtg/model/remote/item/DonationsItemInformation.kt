/*
 * Models a donation item, decoded from JSON with kotlinx.serialization and passed between Android
 * components as a Parcelable. It adds charity products, a smiley report link and extra item
 * properties to the fields it overrides from BasicItemInformation. The Parcel constructor and
 * writeToParcel form one hand-written format, so both must read and write the same fields in the
 * same order. Each nullable object in that format is preceded by an int flag. equals and hashCode
 * look at only a subset of the fields.
 */
package com.app.tgtg.model.remote.item

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.user.response.charity.Product
import java.util.Objects
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are mapped through SerialName. Missing keys fall back to the defaults, such as
 * "UNKNOWN" for itemCategory, empty lists and PackagingOptions.UNKNOWN. itemId and itemPrice have
 * no default, so decoding fails without them.
 */
@Serializable
data class DonationsItemInformation(
    @SerialName("cover_picture") override val coverPicture_: Picture? = null,
    override val name: String? = null,
    override val description: String? = null,
    @SerialName("item_id") override val itemId: ItemId,
    @SerialName("item_price") override val itemPrice: Price,
    @SerialName("item_value") override val itemValue: Price? = null,
    @SerialName("logo_picture") override val logoPicture_: Picture? = null,
    @SerialName("item_category") override val itemCategory: String = "UNKNOWN",
    @SerialName("diet_categories") override val dietCategories: List<String> = listOf(),
    @SerialName("packaging_option") override val packagingOption: PackagingOptions = PackagingOptions.UNKNOWN,
    @SerialName("positive_rating_reasons") override val positiveRatingReasons: List<String>? = null,
    @SerialName("average_overall_rating") override val averageOverallRating: AverageOverallRating? = null,
    @SerialName("allergens_info") override val allergensInfo: AllergensInfo? = null,
    @SerialName("price_info") override val dynamicPriceInfo: DynamicPriceInfo? = null,
    @SerialName("sold_out_at_dynamic_item_price") override val soldOutAtDynamicItemPrice: Price? = null,
    @SerialName("smiley_report_link") val smileyReportLink: String? = null,
    @SerialName("charity_products") val products: List<Product> = listOf(),
    @SerialName("additional_item_properties") val additionalItemProperties: AdditionalItemProperties? = null
) : BasicItemInformation(), Parcelable {

    // Equality checks only seven properties: cover picture, description, id, name, display price,
    // display value and logo picture. Two items that differ only in products, category, ratings or
    // other fields therefore compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DonationsItemInformation) return false
        return !(this.coverPicture != other.coverPicture ||
                this.description != other.description ||
                this.itemId != other.itemId ||
                this.name != other.name ||
                this.displayPrice != other.displayPrice ||
                this.displayValue != other.displayValue ||
                this.logoPicture != other.logoPicture)
    }

    // Hashes the same seven values that equals compares, so equal objects get equal hashes; the
    // argument order does not have to match equals.
    override fun hashCode(): Int {
        return Objects.hash(
            coverPicture,
            description,
            itemId,
            displayPrice,
            displayValue,
            name,
            logoPicture
        )
    }

    // Reads fields in exactly the order writeToParcel writes them. For each nullable object a flag
    // is read first: 0 gives null, and any other value means the object's data follows. The !!
    // assertions rely on writeToParcel always writing a non-null category, diet list and packaging
    // name.
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }
            ?.let { Picture.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        ItemId.CREATOR.createFromParcel(parcel),
        Price.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }
            ?.let { Price.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { Picture.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        PackagingOptions.valueOf(parcel.readString()!!),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { parcelableCreator<AverageOverallRating>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { AllergensInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { parcelableCreator<DynamicPriceInfo>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { Price.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { size ->
            val array = ArrayList<Product>(size)
            // The count was written first, so a count of 2 reads two Product records in a row, and
            // 0 yields an empty list.
            for (i in 0 until size) {
                val element = parcelableCreator<Product>().createFromParcel(parcel)
                array.add(element)
            }
            array.toList()
        },
        parcel.readInt().takeIf { it != 0 }
            ?.let { parcelableCreator<AdditionalItemProperties>().createFromParcel(parcel) }
    )

    // Any field added or reordered here must change in the same place in the Parcel constructor,
    // otherwise every later read is misaligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes flag 1 followed by the picture, or just 0 when it is null; the constructor reads
        // this flag to decide whether a picture follows.
        coverPicture_?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(description)
        itemId.writeToParcel(parcel, flags)
        itemPrice.writeToParcel(parcel, flags)
        itemValue?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        logoPicture_?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The packaging option is stored by enum name; the constructor rebuilds it with valueOf,
        // which throws if the name is not a constant of PackagingOptions.
        parcel.writeString(itemCategory)
        parcel.writeStringList(dietCategories)
        parcel.writeString(packagingOption.name)
        // This list may be null; Android writes a null marker, and createStringArrayList then
        // returns null, matching the nullable property.
        parcel.writeStringList(positiveRatingReasons)
        averageOverallRating?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        allergensInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        dynamicPriceInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        soldOutAtDynamicItemPrice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(smileyReportLink)
        // The size goes first so the reader knows how many Product records to read back.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        additionalItemProperties?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    // 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DonationsItemInformation> {
            override fun createFromParcel(parcel: Parcel): DonationsItemInformation {
                return DonationsItemInformation(parcel)
            }

            // Returns an array of nulls of the requested size, which the framework fills itself.
            override fun newArray(size: Int): Array<DonationsItemInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
