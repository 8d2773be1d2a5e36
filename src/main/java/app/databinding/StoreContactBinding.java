/*
 * Binds the store_contact layout: a LinearLayout root with four icon and text pairs for email,
 * phone, website and cvr. inflate creates the tree and calls bind, which finds all eight views by
 * id before the constructor stores them in mutable public fields. All eight views are required,
 * and bind throws on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;


public final class StoreContactBinding implements ViewBinding {
    public LinearLayout rootView;
    public ImageView ivEmail;
    public TextView tvEmail;
    public ImageView ivPhone;
    public TextView tvPhone;
    public ImageView ivWebsite;
    public TextView tvWebsite;
    public ImageView ivCvr;
    public TextView tvCvr;

    /**
     * Arguments alternate icon then text for each contact kind, in the same order that bind looks
     * them up.
     */
    public StoreContactBinding(LinearLayout rootView, ImageView ivEmail, TextView tvEmail, ImageView ivPhone, TextView tvPhone, ImageView ivWebsite, TextView tvWebsite, ImageView ivCvr, TextView tvCvr) {
        this.rootView = rootView;
        this.ivEmail = ivEmail;
        this.tvEmail = tvEmail;
        this.ivPhone = ivPhone;
        this.tvPhone = tvPhone;
        this.ivWebsite = ivWebsite;
        this.tvWebsite = tvWebsite;
        this.ivCvr = ivCvr;
        this.tvCvr = tvCvr;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and gets no parent layout
     * parameters.
     */
    public static StoreContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the root afterwards, so layout parameters come
     * from parent either way. parent must be non-null when attachToParent is true.
     */
    public static StoreContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoreContactBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so leaving the block early carries the id of the view that
        // was not found. Lookups run from ivEmail to tvCvr, so with two missing views the earlier
        // one is reported.
        missingId: {
            id = R.id.iv_email;
            ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }
            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }
            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.iv_website;
            ImageView ivWebsite = ViewBindings.findChildViewById(rootView, id);
            if (ivWebsite == null) {
                break missingId;
            }
            id = R.id.tv_website;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }
            id = R.id.iv_cvr;
            ImageView ivCvr = ViewBindings.findChildViewById(rootView, id);
            if (ivCvr == null) {
                break missingId;
            }
            id = R.id.tv_cvr;
            TextView tvCvr = ViewBindings.findChildViewById(rootView, id);
            if (tvCvr == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed. The root must be a LinearLayout for
            // this cast.
            return new StoreContactBinding((LinearLayout) rootView, ivEmail, tvEmail, ivPhone, tvPhone, ivWebsite, tvWebsite, ivCvr, tvCvr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
