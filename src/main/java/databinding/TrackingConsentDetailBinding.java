/*
 * Inflates the consent detail screen with no parent and keeps its close button, its title and the
 * LinearLayout that holds the sections. The caller attaches the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;

/** The consent detail screen (layout tracking_consent_detail). */
public final class TrackingConsentDetailBinding implements ViewBinding {
    public final View rootView;
    public final ImageButton closeButton;
    public final TextView titleView;
    public final LinearLayout sectionsContainer;

    private TrackingConsentDetailBinding(View rootView) {
        this.rootView = rootView;
        // These lookups are not checked; a missing id leaves its field null.
        closeButton = rootView.findViewById(R.id.close_button);
        titleView = rootView.findViewById(R.id.title_view);
        sectionsContainer = rootView.findViewById(R.id.sections_container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TrackingConsentDetailBinding inflate(LayoutInflater inflater) {
        return new TrackingConsentDetailBinding(inflater.inflate(R.layout.tracking_consent_detail, null, false));
    }
}
