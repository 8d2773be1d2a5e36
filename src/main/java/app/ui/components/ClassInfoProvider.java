/*
 * Supplies one lazily requested value per index. Most indexes give serializers for model types;
 * others give object serializers that bind a serial name to a singleton widget-info instance, two
 * enum serializers built from explicit name lists, the system display metrics, or Unit.
 */
package app.ui.components;

import shared.FlowUtils;

import app.evdebex.EmptyWidgetInfo;
import app.evdebex.ErrorWidgetInfo;
import app.evdebex.LoadingWidgetInfo;
import app.evdebex.OfflineWidgetInfo;
import app.evdebex.RetryWidgetInfo;
import app.evdebex.StaleWidgetInfo;
import app.main.nav.DisplayMetricsProvider;
import app.main.nav.PaymentFragment;

import analytics.RecommendationSource;

import serializers.ObjectSerializer;

import android.content.res.Resources;

import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText;
import com.app.tgtg.model.remote.invitation.InvitationState;
import com.app.tgtg.model.remote.item.BasicItemInformation;
import com.app.tgtg.model.remote.item.DeliveryMethod;
import com.app.tgtg.model.remote.item.OrderType;
import com.app.tgtg.model.remote.item.response.BasicItem;
import com.app.tgtg.model.remote.item.response.ElementMnuV2;
import com.app.tgtg.model.remote.item.response.ItemType;
import com.app.tgtg.model.remote.order.AbortState;
import com.app.tgtg.model.remote.order.AuthPayloadType;
import com.app.tgtg.model.remote.order.CancelOrderState;
import com.app.tgtg.model.remote.order.OrderInfo;
import com.app.tgtg.model.remote.order.OrderState;
import com.app.tgtg.model.remote.order.response.CreateOrderResponse;
import com.app.tgtg.model.remote.order.response.ProviderType;
import com.app.tgtg.model.remote.payment.LineType;
import com.app.tgtg.model.remote.voucher.BasicVoucher;

import stdlib.Lazy;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClassInfoProvider implements Function0 {
    /**
     * Set at construction and never changed, it alone decides which branch invoke takes.
     */
    public final int index;

    public ClassInfoProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Indexes 0 and 26 do nothing and return Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                // The static field is read into an unused local, and Unit is returned.
                int state = AddressEditText.defaultState;
                return Unit.INSTANCE;
            case 2:
                // Cases 2 through 7 each pass the serial name string together with the widget-info
                // instance written beside it. Both are passed as written, so editing either one
                // changes that pairing.
                return new ObjectSerializer("com.app.tgtg.evdeBex.FavouriteWidgetInfo.Failure", LoadingWidgetInfo.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.app.tgtg.evdeBex.FavouriteWidgetInfo.Loading", EmptyWidgetInfo.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.app.tgtg.evdeBex.FavouriteWidgetInfo.MyStoreUser", ErrorWidgetInfo.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.app.tgtg.evdeBex.FavouriteWidgetInfo.NoFavourites", RetryWidgetInfo.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.app.tgtg.evdeBex.FavouriteWidgetInfo.NoInternet", OfflineWidgetInfo.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.app.tgtg.evdeBex.FavouriteWidgetInfo.NoUser", StaleWidgetInfo.INSTANCE, new Annotation[0]);
            case 8:
                // Cases 8 through 24 each delegate to a model type's own createSerializer.
                return InvitationState.createSerializer();
            case 9:
                return BasicItemInformation.createSerializer();
            case 10:
                return DeliveryMethod.createSerializer();
            case 11:
                return OrderType.createSerializer();
            case 12:
                return BasicItem.createSerializer();
            case 13:
                return ElementMnuV2.createSerializer();
            case 14:
                return ItemType.createSerializer();
            case 15:
                return AbortState.createSerializer();
            case 16:
                return AuthPayloadType.createSerializer();
            case 17:
                return CancelOrderState.createSerializer();
            case 18:
                return OrderInfo.OrderInfoState.createSerializer();
            case 19:
                return OrderState.createSerializer();
            case 20:
                // This is fully qualified because case 11 uses a different, imported OrderType
                // from the item package.
                return com.app.tgtg.model.remote.order.OrderType.createSerializer();
            case 21:
                return CreateOrderResponse.CreateOrderState.createSerializer();
            case 22:
                return ProviderType.createSerializer();
            case 23:
                return LineType.createSerializer();
            case 24:
                return BasicVoucher.createSerializer();
            case 25:
                // The name list and the annotation list both have nine entries, one per position,
                // and are passed alongside the enum's values() array.
                RecommendationSource[] values = RecommendationSource.values();
                return FlowUtils.createEnumSerializer("com.app.tgtg.services.analytics.ImpressionContextType", values, new String[]{"DISCOVER", "LIST", "MAP", "FAVORITE_LIST", "DETAIL", "BUCKET", "DELIVERY_LIST", "SEARCH_LIST", "RECOMMENDATIONS"}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            case 26:
                return Unit.INSTANCE;
            case 27:
                // The Lazy is read into an unused local. The returned value comes straight from
                // Resources.getSystem(), so it reflects the device display rather than any
                // activity's configuration.
                Lazy lazy = DisplayMetricsProvider.displayMetrics;
                return Resources.getSystem().getDisplayMetrics();
            default:
                // Any index outside 0 to 27, negative ones included, lands here and yields the
                // popup-type enum serializer with its single name.
                return FlowUtils.createEnumSerializer("com.app.tgtg.util.PopupTypes", PaymentFragment.values(), new String[]{"demographics"}, new Annotation[][]{null});
        }
    }
}
