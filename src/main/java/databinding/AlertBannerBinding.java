/*
 * Looks up every view of the alert_banner layout by id inside a private constructor, so only
 * inflate creates one. findViewById gives null for an id the layout lacks, and the field then
 * simply holds null; no lookup here throws. Two nested holders group views: Placeholder wraps one
 * view, and Logos pairs a frame with the store logo inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;

/** The active-order banner above the bottom navigation (layout alert_banner). */
public final class AlertBannerBinding implements ViewBinding {
    /** The flash-sale logo group. */
    public static final class Logos {
        /**
         * The frame found under banner_flash_logos.
         */
        public final FrameLayout rootLayout;
        /**
         * The image found under banner_flash_store_logo, separate from the outer ivStoreLogo.
         */
        public final ImageView ivStoreLogo;

        /**
         * Package-private, so only code in this package, here the banner constructor, builds one.
         */
        Logos(FrameLayout rootLayout, ImageView ivStoreLogo) {
            this.rootLayout = rootLayout;
            this.ivStoreLogo = ivStoreLogo;
        }
    }

    /** The shape shown until a logo has loaded. */
    public static final class Placeholder {
        public final View root;

        Placeholder(View root) {
            this.root = root;
        }
    }

    public final ConstraintLayout rootView;
    public final FrameLayout itemLogoContainer;
    public final FrameLayout storeLogoContainer;
    public final ImageView ivStoreLogo;
    public final ImageView ivStoreLogo2;
    public final Placeholder logoPlaceholder;
    public final Logos logos;
    public final TextView flashBadge;
    public final TextView seltaRia;
    public final TextView title;
    public final TextView flashLabel;
    /** One view under the two names its callers use. */
    public final TextView subtext;
    public final TextView tvSubtext;
    public final TextView moreText;
    /** The pickup countdown; kept hidden, the subtext shows the time left. */
    public final TextView countdownView;

    /**
     * Runs after inflation; every lookup searches the tree under rootView.
     */
    private AlertBannerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        itemLogoContainer = rootView.findViewById(R.id.banner_item_logo_container);
        storeLogoContainer = rootView.findViewById(R.id.banner_store_logo_container);
        ivStoreLogo = rootView.findViewById(R.id.banner_store_logo);
        ivStoreLogo2 = rootView.findViewById(R.id.banner_store_logo_2);
        // Takes the view under that id as a plain View, with no narrower cast.
        logoPlaceholder = new Placeholder(rootView.findViewById(R.id.banner_logo_placeholder));
        // Two lookups feed one holder: the frame id first, then the logo image id.
        logos = new Logos(rootView.findViewById(R.id.banner_flash_logos), rootView.findViewById(R.id.banner_flash_store_logo));
        flashBadge = rootView.findViewById(R.id.banner_flash_badge);
        seltaRia = rootView.findViewById(R.id.banner_selta_ria);
        title = rootView.findViewById(R.id.banner_title);
        flashLabel = rootView.findViewById(R.id.banner_flash_label);
        // One lookup assigns both fields, so subtext and tvSubtext are always the same TextView.
        subtext = tvSubtext = rootView.findViewById(R.id.banner_subtext);
        moreText = rootView.findViewById(R.id.banner_more_text);
        countdownView = rootView.findViewById(R.id.banner_countdown);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws.
     */
    public static AlertBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the call returns the layout's own root rather
        // than parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.alert_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs alert_banner's top view to be a ConstraintLayout; any other type throws
        // ClassCastException here.
        return new AlertBannerBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
