/*
 * Binds bucket_carousel. inflate creates the view, and bind requires a RecyclerView carousel and a
 * LinearLayout indicator container under a LinearLayout root, throwing on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class BucketCarouselBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView carousel;
    public final LinearLayout indicatorContainer;

    public BucketCarouselBinding(LinearLayout rootView, RecyclerView carousel, LinearLayout indicatorContainer) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.indicatorContainer = indicatorContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BucketCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BucketCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root, which bind casts. The view is added
        // to parent separately when asked.
        View root = inflater.inflate(R.layout.bucket_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BucketCarouselBinding bind(View rootView) {
        int id;
        // A break leaves id at the ID that failed. carousel is checked first, so when both views
        // are absent the message names carousel.
        missingId: {
            id = R.id.carousel;
            RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }
            id = R.id.indicator_container;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BucketCarouselBinding((LinearLayout) rootView, carousel, indicatorContainer);
        }
        // getResourceName yields the package:type/entry name used in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
