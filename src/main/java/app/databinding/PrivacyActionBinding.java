/*
 * Inflates the privacy action layout without a parent and wraps its ConstraintLayout root and two
 * buttons; the caller must attach the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;

/** The privacy request screen (layout privacy_action). */
public final class PrivacyActionBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button primaryButton;
    public final Button secondaryButton;

    public PrivacyActionBinding(ConstraintLayout rootLayout, Button primaryButton, Button secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static PrivacyActionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.privacy_action, null, false);
        // The button lookups are unchecked. An absent ID passes null into the constructor, and a
        // view that is not a Button fails with ClassCastException at the call, since the generic
        // result is cast to the parameter type.
        return new PrivacyActionBinding((ConstraintLayout) root, root.findViewById(R.id.primary_button),
                root.findViewById(R.id.secondary_button));
    }
}
