package app.support

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLinkCreator
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.Order

/**
 * What the contact form opens with ("entryData"): the reason list, a preselected reason type, topic
 * and order, which of them the user may not change, and where the form was opened from. The form
 * changes reasonType and topic as the user picks them.
 */
class SupportState(
    val reasonList: ReasonList?,
    var reasonType: ReasonType?,
    val isReasonTypeFixed: Boolean,
    var topic: ContactTopic?,
    val isTopicFixed: Boolean,
    val order: Order?,
    val isOrderFixed: Boolean,
    val source: String?,
    val entryOrderId: OrderId?,
) : Parcelable {

    /** The deep links' form: a given topic is fixed when the reason type is. */
    constructor(
        reasonList: ReasonList?, reasonType: ReasonType?, isReasonTypeFixed: Boolean, topic: ContactTopic?,
        order: Order?, isOrderFixed: Boolean, source: String?, orderId: OrderId?,
    ) : this(reasonList, reasonType, isReasonTypeFixed, topic, topic != null && isReasonTypeFixed, order, isOrderFixed, source, orderId)

    /** The preselected order's id as text. */
    val orderId: String? get() = entryOrderId?.value

    override fun describeContents(): Int = 0

    /** Written in the order DeepLinkCreator(13) reads; a missing reason list is written as the consumer one. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString((reasonList ?: ReasonList.CONSUMER).name)
        dest.writeInt(if (reasonType == null) 0 else 1)
        reasonType?.let { dest.writeString(it.name) }
        dest.writeInt(if (isReasonTypeFixed) 1 else 0)
        dest.writeInt(if (topic == null) 0 else 1)
        topic?.let { dest.writeString(it.name) }
        dest.writeInt(if (isTopicFixed) 1 else 0)
        dest.writeInt(if (order == null) 0 else 1)
        order?.writeToParcel(dest, flags)
        dest.writeInt(if (isOrderFixed) 1 else 0)
        dest.writeString(source)
        dest.writeInt(if (entryOrderId == null) 0 else 1)
        entryOrderId?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportState> = DeepLinkCreator(13) as Parcelable.Creator<SupportState>
    }
}
