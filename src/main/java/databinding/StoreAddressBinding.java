/*
 * Binds the store address row, a text view and a directions button inside a LinearLayout. inflate
 * builds the row and hands it to bind, which finds both children and throws if either is absent.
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

public final class StoreAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAddress;
    public final Button directionsBtn;

    public StoreAddressBinding(LinearLayout rootView, TextView tvAddress, Button directionsBtn) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.directionsBtn = directionsBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StoreAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root parent's layout params;
        // addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.store_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StoreAddressBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so breaking out of this block reports the first view found
        // missing: tv_address is checked before directions_btn.
        missingId: {
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.directions_btn;
            Button directionsBtn = ViewBindings.findChildViewById(rootView, id);
            if (directionsBtn == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new StoreAddressBinding((LinearLayout) rootView, tvAddress, directionsBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
