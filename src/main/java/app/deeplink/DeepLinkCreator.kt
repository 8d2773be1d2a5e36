/*
 * Rebuilds every parcelable type in this package family from a Parcel through one creator class,
 * picking the type by the integer that each type's CREATOR passes in. createFromParcel must read
 * fields in exactly the order and form that the matching writeToParcel wrote them. Nullable fields
 * are preceded by an int flag, where zero means null. Lists are prefixed with their size.
 * Singleton objects consume one marker int and return the existing instance. newArray must map
 * each id to the same type as createFromParcel, so that a creator cast to one type never yields
 * another.
 */
package app.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.bundle.Bundle
import app.bundle.ItemGroup
import app.bundle.Range
import app.bundle.Size
import app.bundle.Slot
import app.evdebex.AvailableWidgetInfo
import app.evdebex.EmptyWidgetInfo
import app.evdebex.ErrorWidgetInfo
import app.evdebex.LoadingWidgetInfo
import app.evdebex.OfflineWidgetInfo
import app.evdebex.RetryWidgetInfo
import app.evdebex.StaleWidgetInfo
import app.evdebex.UnavailableWidgetInfo
import app.main.nav.PaymentFragment
import app.main.nav.PaymentFragmentList
import app.order.OrderEntry
import app.order.OrderStatus
import app.order.OrderSummary
import app.order.PickupType
import app.source.FileSource
import app.source.StreamSource
import app.support.ContactTopic
import app.support.ReasonList
import app.support.ReasonType
import app.support.SupportState
import app.toggle.ToggleState
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetItem

/** Reads a size-prefixed list of parcelables written with the given creator. */
private fun <T> readTypedList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
  // The size is read before any element, so an empty list costs one int. A negative size makes the
  // ArrayList constructor throw IllegalArgumentException.
  val size = parcel.readInt()
  val list = ArrayList<T>(size)
  // Elements are read one after another from the current parcel position; a size of 2 consumes
  // exactly two records written by the element type.
  repeat(size) { list.add(creator.createFromParcel(parcel)) }
  return list
}

/** Reads a size-prefixed list of ints. */
private fun readIntList(parcel: Parcel): ArrayList<Int> {
  // Same size-prefixed layout as readTypedList, but each element is a raw int, so [3, 5] is stored
  // as 2, 3, 5.
  val size = parcel.readInt()
  val list = ArrayList<Int>(size)
  repeat(size) { list.add(parcel.readInt()) }
  return list
}

/** Shared creator; [`$classId`] selects which parcelable type is read or allocated. */
class `DeepLinkCreator`(@JvmField val `$classId`: Int) : Parcelable.Creator<Any> {
  /**
   * Any id from 0 to 28 has its own branch, and every other value, including negative ones, falls
   * through to StreamSource.
   */
  override fun createFromParcel(parcel: Parcel): Any = when (`$classId`) {
    0 -> {
      // The marker int that the singleton wrote is skipped so the parcel position stays aligned,
      // and the shared object itself is returned.
      parcel.readInt()
      HomeDeepLink
    }
    // orderId is nullable, so a null string written by RatingDeepLink comes back as null.
    1 -> RatingDeepLink(parcel.readString())
    2 -> {
      parcel.readInt()
      ReferralDeepLink
    }
    3 -> {
      parcel.readInt()
      SettingsDeepLink
    }
    4 -> {
      parcel.readInt()
      LiveDataHolder
    }
    // storeId is non-null, so reading a null string here throws NullPointerException.
    5 -> StoreDetailCollaborationDeepLink(parcel.readString()!!)
    6 -> StoreDetailDeepLink(parcel.readString()!!)
    // A nonzero flag means a SearchFilter follows; after that comes the string, which may be null.
    7 -> SearchAction(
              if (parcel.readInt() != 0)  SearchFilter.CREATOR.createFromParcel(parcel) else  null,
        parcel.readString()
      )
    8 -> FavoritesStore(parcel.readString())
    9 -> {
      parcel.readInt()
      CheckoutViewModel
    }
    // The status is stored by enum name, and valueOf throws IllegalArgumentException on an unknown
    // name; the entries are read as a size-prefixed list.
    10 -> OrderSummary(
        parcel.readInt(),OrderStatus.valueOf(parcel.readString()!!),
        readTypedList(parcel, OrderEntry.CREATOR),
        if (parcel.readInt() != 0)  Order.CREATOR.createFromParcel(parcel) else  null
      )
    // Arguments are read in constructor order: for each nullable field, a flag of 0 yields null,
    // while a flag of 1 followed by 7 yields 7. Booleans are ints where nonzero means true.
    11 -> OrderEntry(if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else readIntList(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else readIntList(parcel),
        if (parcel.readInt() == 0) null else readIntList(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PickupType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0)  PickupType.valueOf(parcel.readString()!!) else  null,parcel.readInt() != 0, parcel.readString())
    12 -> ToggleState(parcel.readInt() != 0)
    // The reason list is required; each optional value after it uses the zero-means-null flag, and
    // the Order and OrderId use their own creators.
    13 -> SupportState(ReasonList.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else ReasonType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ContactTopic.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0, parcel.readString(),
        if (parcel.readInt() == 0) null else OrderId.CREATOR.createFromParcel(parcel))
    // The trailing bundles are a size-prefixed list read with Bundle.CREATOR.
    14 -> ItemGroup(parcel.readString(), parcel.readInt(), parcel.readInt(),readTypedList(parcel, Bundle.CREATOR))
    15 -> Range(parcel.readInt(), parcel.readInt(), parcel.readInt())
    16 -> Size(parcel.readInt(), parcel.readInt())
    // After the leading int, each of the four nullable parts has its own flag, so a bundle with no
    // range and no lists takes five ints.
    17 -> Bundle(parcel.readInt(),
        if (parcel.readInt() == 0) null else Range.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else readIntList(parcel),
        if (parcel.readInt() == 0) null else readTypedList(parcel, Slot.CREATOR),
        if (parcel.readInt() == 0) null else readTypedList(parcel, Size.CREATOR))
    // Five fields are always present, and only the last int is behind a flag.
    18 -> Slot(parcel.readInt(), parcel.readInt(),
        parcel.readString(), parcel.readInt(), parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt())
    19 -> AvailableWidgetInfo(parcel.readString(),
        if (parcel.readInt() == 0) null else readTypedList(parcel, FavouriteWidgetItem.CREATOR))
    // Each of these widget states is a singleton read the same way as the deep-link singletons.
    20 -> {
      parcel.readInt()
      LoadingWidgetInfo
    }
    21 -> {
      parcel.readInt()
      EmptyWidgetInfo
    }
    22 -> {
      parcel.readInt()
      ErrorWidgetInfo
    }
    23 -> {
      parcel.readInt()
      RetryWidgetInfo
    }
    24 -> {
      parcel.readInt()
      OfflineWidgetInfo
    }
    25 -> {
      parcel.readInt()
      StaleWidgetInfo
    }
    26 -> UnavailableWidgetInfo(parcel.readString())
    27 -> {
      // Fragments are stored as a size-prefixed list of enum names, and a null name throws
      // NullPointerException.
      val size = parcel.readInt()
      val list = ArrayList<PaymentFragment>(size)
      repeat(size) { list.add(PaymentFragment.valueOf(parcel.readString()!!)) }
      PaymentFragmentList(list)
    }
    // FileSource reads its own fields through a constructor that takes the parcel.
    28 -> FileSource(parcel)
    else -> StreamSource(parcel)
  }

  /**
   * Arrays are allocated with the element type for the same id, filled with nulls, for callers
   * that unparcel arrays of these types.
   */
  override fun newArray(size: Int): Array<out Any?> = when (`$classId`) {
    0 -> arrayOfNulls<HomeDeepLink>(size)
    1 -> arrayOfNulls<RatingDeepLink>(size)
    2 -> arrayOfNulls<ReferralDeepLink>(size)
    3 -> arrayOfNulls<SettingsDeepLink>(size)
    4 -> arrayOfNulls<LiveDataHolder>(size)
    5 -> arrayOfNulls<StoreDetailCollaborationDeepLink>(size)
    6 -> arrayOfNulls<StoreDetailDeepLink>(size)
    7 -> arrayOfNulls<SearchAction>(size)
    8 -> arrayOfNulls<FavoritesStore>(size)
    9 -> arrayOfNulls<CheckoutViewModel>(size)
    10 -> arrayOfNulls<OrderSummary>(size)
    11 -> arrayOfNulls<OrderEntry>(size)
    12 -> arrayOfNulls<ToggleState>(size)
    13 -> arrayOfNulls<SupportState>(size)
    14 -> arrayOfNulls<ItemGroup>(size)
    15 -> arrayOfNulls<Range>(size)
    16 -> arrayOfNulls<Size>(size)
    17 -> arrayOfNulls<Bundle>(size)
    18 -> arrayOfNulls<Slot>(size)
    19 -> arrayOfNulls<AvailableWidgetInfo>(size)
    20 -> arrayOfNulls<LoadingWidgetInfo>(size)
    21 -> arrayOfNulls<EmptyWidgetInfo>(size)
    22 -> arrayOfNulls<ErrorWidgetInfo>(size)
    23 -> arrayOfNulls<RetryWidgetInfo>(size)
    24 -> arrayOfNulls<OfflineWidgetInfo>(size)
    25 -> arrayOfNulls<StaleWidgetInfo>(size)
    26 -> arrayOfNulls<UnavailableWidgetInfo>(size)
    27 -> arrayOfNulls<PaymentFragmentList>(size)
    28 -> arrayOfNulls<FileSource>(size)
    else -> arrayOfNulls<StreamSource>(size)
  }
}
