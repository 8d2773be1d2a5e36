/*
 * Binds the manufacturer about layout: a close button, a page pager, and back and next buttons
 * under the inflated root. bind looks them up in turn and builds the binding only when all four
 * exist, throwing for the first one missing. inflate creates the layout detached and passes it to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.tgtg.R;

public final class ActivityManufacturerAboutBinding implements ViewBinding {
    /**
     * These fields are public and not final, so holders can swap a view reference after bind.
     */
    public LinearLayout rootView;
    public ImageButton closeButton;
    public ViewPager2 aboutViewPager;
    public Button backButton;
    public Button nextButton;

    public ActivityManufacturerAboutBinding(LinearLayout rootView, ImageButton closeButton, ViewPager2 aboutViewPager, Button backButton, Button nextButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.aboutViewPager = aboutViewPager;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityManufacturerAboutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_manufacturer_about, null, false));
    }

    public static ActivityManufacturerAboutBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below,
        // skipping the later lookups.
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.about_view_pager;
            ViewPager2 aboutViewPager = ViewBindings.findChildViewById(rootView, id);
            if (aboutViewPager == null) {
                break missingId;
            }
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // Reached only when all four views were found. The root cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivityManufacturerAboutBinding((LinearLayout) rootView, closeButton, aboutViewPager, backButton, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
