/*
 * Abstract binding for a summary layout with two images, a ConstraintLayout container and a label.
 * bind looks each view up by id under an already inflated root and wraps the views in an anonymous
 * subclass. The two getters expose the image fields under the names the purchase screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseSummaryBinding extends G1.i_2 {
    public BaseSummaryBinding(Object component, View root, ImageView leadingIcon, ImageView trailingIcon, ConstraintLayout container, TextView label) {
        super(0, root, component);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.container = container;
        this.label = label;
    }

    public final ConstraintLayout container;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final TextView label;

    public static final int defaultEventState = 0;

    /** The purchase summary's picture, which the success screen styles and scales. */
    public final ImageView getImage() {
        // Same view as leadingIcon, under the success screen's name for it.
        return leadingIcon;
    }

    /** The image the store's cover is loaded into. */
    public final ImageView getIvStoreCoverImage() {
        return trailingIcon;
    }

    /** Binds an inflated summary (layout base_summary). */
    public static BaseSummaryBinding bind(View root) {
        // findViewById results are stored without checks, so a missing id leaves that field null
        // instead of failing here. The empty anonymous body exists only so the abstract class can
        // be instantiated.
        return new BaseSummaryBinding(null, root, root.findViewById(com.app.tgtg.R.id.leading_icon),
                root.findViewById(com.app.tgtg.R.id.trailing_icon), root.findViewById(com.app.tgtg.R.id.container),
                root.findViewById(com.app.tgtg.R.id.label)) {
        };
    }
}
