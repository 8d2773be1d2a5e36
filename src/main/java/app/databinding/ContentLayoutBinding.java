/*
 * Binds charity_order_card. bind casts the root to LinearLayout, and the private constructor looks
 * up twenty-three views through find, which throws on the first one absent. It then copies ten of
 * those views into second fields. Each second field holds the same object as its source, so a
 * change made through either name is seen through both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

/**
 * The order card of a charity order (charity_order_card): item, order id, status and the refund
 * steps. statusTextView, orderIdView, orderIdHintView, expandIcon and the step fields are the
 * other names its callers use for the same views.
 */
public final class ContentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imLogo;
    public final TextView itemName;
    public final ImageView info;
    public final TextView tvOrderID;
    public final TextView bigOrderId;
    public final LinearLayout statusLayout;
    public final FrameLayout statusIconBackground;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final ImageView expanderBtn;
    public final TextView orderInfoText;
    public final LinearLayout paymentStatusLayout;
    public final ImageView receivedIcon;
    public final TextView tvReceivedTitle;
    public final TextView tvReceivedDate;
    public final ImageView topLine;
    public final ImageView processedIcon;
    public final TextView tvProcessedTitle;
    public final TextView tvProcessedDate;
    public final ImageView bottomLine;
    public final ImageView completedIcon;
    public final TextView tvCompletedTitle;
    public final TextView tvCompletedDate;
    public final TextView statusTextView;
    public final TextView orderIdView;
    public final TextView orderIdHintView;
    public final ImageView expandIcon;
    public final ImageView stepIcon1;
    public final ImageView stepIcon2;
    public final ImageView stepIcon3;
    public final ImageView stepIcon4;
    public final TextView stepLabel1;
    public final TextView stepLabel2;

    /**
     * The lookups run in field order, so the first absent ID in that order is the one reported. A
     * view of another type fails with ClassCastException at its assignment.
     */
    private ContentLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imLogo = find(rootView, R.id.im_logo);
        itemName = find(rootView, R.id.item_name);
        info = find(rootView, R.id.info);
        tvOrderID = find(rootView, R.id.tv_order_i_d);
        bigOrderId = find(rootView, R.id.big_order_id);
        statusLayout = find(rootView, R.id.status_layout);
        statusIconBackground = find(rootView, R.id.status_icon_background);
        statusIcon = find(rootView, R.id.status_icon);
        statusText = find(rootView, R.id.status_text);
        expanderBtn = find(rootView, R.id.expander_btn);
        orderInfoText = find(rootView, R.id.order_info_text);
        paymentStatusLayout = find(rootView, R.id.payment_status_layout);
        receivedIcon = find(rootView, R.id.received_icon);
        tvReceivedTitle = find(rootView, R.id.tv_received_title);
        tvReceivedDate = find(rootView, R.id.tv_received_date);
        topLine = find(rootView, R.id.top_line);
        processedIcon = find(rootView, R.id.processed_icon);
        tvProcessedTitle = find(rootView, R.id.tv_processed_title);
        tvProcessedDate = find(rootView, R.id.tv_processed_date);
        bottomLine = find(rootView, R.id.bottom_line);
        completedIcon = find(rootView, R.id.completed_icon);
        tvCompletedTitle = find(rootView, R.id.tv_completed_title);
        tvCompletedDate = find(rootView, R.id.tv_completed_date);
        // These copies must follow the lookups, because a final field cannot be read before it is
        // assigned.
        statusTextView = statusText;
        orderIdView = bigOrderId;
        orderIdHintView = tvOrderID;
        expandIcon = expanderBtn;
        // The step fields do not follow one row. stepIcon2 and stepIcon4 are the topLine and
        // bottomLine connectors, and stepLabel1 and stepLabel2 are the completed title and date.
        stepIcon1 = receivedIcon;
        stepIcon2 = topLine;
        stepIcon3 = processedIcon;
        stepIcon4 = bottomLine;
        stepLabel1 = tvCompletedTitle;
        stepLabel2 = tvCompletedDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attach false, inflate returns the card root for bind. The card is added to parent only
     * when attachToParent is true.
     */
    public static ContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.charity_order_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no checks itself. A missing view throws from the constructor's find calls.
     */
    public static ContentLayoutBinding bind(View rootView) {
        return new ContentLayoutBinding((LinearLayout) rootView);
    }

    /**
     * T is taken from the field being assigned, so the type check happens at that assignment, not
     * inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Example: if im_logo is found but item_name is absent, the message ends with
            // item_name's package:type/entry resource name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
