/*
 * Binds the delivery_bucket layout, a LinearLayout holding a title, a subtext, a bagsWithinTitle
 * container, a spacer and a toDeliveryBtn button. inflate inflates the layout detached, attaches
 * it to parent by hand when asked, and then hands the root to bind. bind finds the five views in
 * that order and stops at the first one absent, throwing a NullPointerException with the id's
 * resource name, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class DeliveryBucketBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView subtext;
    public final LinearLayout bagsWithinTitle;
    /**
     * Bound as a TextView, so the view under the spacer id must be one, or a subclass of one.
     */
    public final TextView spacer;
    public final Button toDeliveryBtn;

    public DeliveryBucketBinding(LinearLayout rootView, TextView title, TextView subtext, LinearLayout bagsWithinTitle, TextView spacer, Button toDeliveryBtn) {
        this.rootView = rootView;
        this.title = title;
        this.subtext = subtext;
        this.bagsWithinTitle = bagsWithinTitle;
        this.spacer = spacer;
        this.toDeliveryBtn = toDeliveryBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static DeliveryBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delivery_bucket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's own root; the lookups search under it, and the result casts it
     * to LinearLayout.
     */
    public static DeliveryBucketBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtext;
            TextView subtext = ViewBindings.findChildViewById(rootView, id);
            if (subtext == null) {
                break missingId;
            }
            // Typed as LinearLayout, so the view under bags_within_title must be one.
            id = R.id.bags_within_title;
            LinearLayout bagsWithinTitle = ViewBindings.findChildViewById(rootView, id);
            if (bagsWithinTitle == null) {
                break missingId;
            }
            id = R.id.spacer;
            TextView spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.to_delivery_btn;
            Button toDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
            if (toDeliveryBtn == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed.
            return new DeliveryBucketBinding((LinearLayout) rootView, title, subtext, bagsWithinTitle, spacer, toDeliveryBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
