/*
 * Inflates the banner loyalty card's layout into a caller's ViewGroup, which becomes the binding's
 * root, and keeps its stamp grid and close image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;

/** The banner loyalty card's content (layout loyalty_card_banner, merged into its parent). */
public final class ScreenBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final GridLayout stampGrid;
    public final ImageView imageView;

    public ScreenBinding(ViewGroup rootView, GridLayout stampGrid, ImageView imageView) {
        this.rootView = rootView;
        this.stampGrid = stampGrid;
        this.imageView = imageView;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.loyalty_card_banner, parent);
        // imageView holds the banner's close view. Neither lookup is checked, so a missing id
        // leaves null rather than throwing.
        return new ScreenBinding(parent, parent.findViewById(R.id.loyalty_card_stamp_grid),
                parent.findViewById(R.id.loyalty_card_banner_close));
    }
}
