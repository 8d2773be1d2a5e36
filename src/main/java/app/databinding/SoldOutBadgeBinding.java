/*
 * Binds an existing tree with a LinearLayout root to the one SwitchCompat it needs. bind finds the
 * switch by id and throws, naming the id, when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;


public final class SoldOutBadgeBinding implements ViewBinding {
    public LinearLayout rootView;
    public SwitchCompat soBadge;

    public SoldOutBadgeBinding(LinearLayout rootView, SwitchCompat soBadge) {
        this.rootView = rootView;
        this.soBadge = soBadge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Has no inflate: the caller inflates the layout and passes its root, which must be a
     * LinearLayout for the cast below to succeed.
     */
    public static SoldOutBadgeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.so_badge;
            SwitchCompat soBadge = ViewBindings.findChildViewById(rootView, id);
            if (soBadge == null) {
                break missingId;
            }
            return new SoldOutBadgeBinding((LinearLayout) rootView, soBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
