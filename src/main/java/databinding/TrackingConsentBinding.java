/*
 * Inflates the tracking consent screen and looks up its back, accept, reject, settings, info,
 * manage and save controls, the marketing switch, the tv_read_full text and the settings wrapper.
 * The view model and lifecycle owner are plain mutable fields that stay null until the activity
 * assigns them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;
import consent.ConsentViewModel;

/** The tracking consent screen (layout tracking_consent). */
public final class TrackingConsentBinding implements ViewBinding {
    public final View rootView;
    public final ImageButton backButton;
    public final TextView tvReadFull;
    public final Button acceptButton;
    public final Button rejectButton;
    public final Button settingsButton;
    public final View settingsWrapper;
    public final ImageButton infoButton;
    public final SwitchCompat marketingSwitch;
    public final Button manageButton;
    public final Button saveButton;

    /** The screen's view model and lifecycle, set by the activity. */
    public ConsentViewModel viewModel;
    /**
     * Nothing in this class reads viewModel or lifecycleOwner.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * Lookups are unchecked, so an id the layout lacks leaves that field null instead of failing
     * at inflation.
     */
    private TrackingConsentBinding(View rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        tvReadFull = rootView.findViewById(R.id.tv_read_full);
        acceptButton = rootView.findViewById(R.id.accept_button);
        rejectButton = rootView.findViewById(R.id.reject_button);
        settingsButton = rootView.findViewById(R.id.settings_button);
        settingsWrapper = rootView.findViewById(R.id.settings_wrapper);
        infoButton = rootView.findViewById(R.id.info_button);
        marketingSwitch = rootView.findViewById(R.id.marketing_switch);
        manageButton = rootView.findViewById(R.id.manage_button);
        saveButton = rootView.findViewById(R.id.save_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TrackingConsentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is detached and gets no parent layout params; the
        // caller must attach it.
        return new TrackingConsentBinding(inflater.inflate(R.layout.tracking_consent, null, false));
    }
}
