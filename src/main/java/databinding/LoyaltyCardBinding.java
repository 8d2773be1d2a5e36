/*
 * Inflates the normal loyalty card's layout directly into a caller's ViewGroup and keeps its
 * horizontal scroll row, stamp box and close button. inflate is the one path that looks views up;
 * the constructor only stores what it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;

/** The normal loyalty card's content (layout loyalty_card_normal, merged into its parent). */
public final class LoyaltyCardBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final HorizontalScrollView scrollView;
    public final LinearLayout stampsBox;
    public final ImageView closeButton;

    public LoyaltyCardBinding(ViewGroup rootView, HorizontalScrollView scrollView, LinearLayout stampsBox, ImageView closeButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.stampsBox = stampsBox;
        this.closeButton = closeButton;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static LoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Given a parent, this inflate overload attaches the content to it, so the binding's root
        // is the parent itself, not a new view.
        inflater.inflate(R.layout.loyalty_card_normal, parent);
        // These lookups are not null-checked, so an id absent from parent's tree leaves its field
        // null.
        return new LoyaltyCardBinding(parent, parent.findViewById(R.id.loyalty_card_scroll),
                parent.findViewById(R.id.loyalty_card_stamps), parent.findViewById(R.id.loyalty_card_close));
    }
}
