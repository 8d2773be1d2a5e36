/*
 * Inflates the prompt_explanation layout and looks up six views under its LinearLayout root into
 * final fields. inflate is the only entry point. The private constructor resolves each view
 * through find, which throws on the first id the layout lacks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.R;

/** A post-purchase explanation screen (prompt_explanation): art, title, text and two buttons. */
public final class PromptExplanationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LottieAnimationView primaryView;
    public final ImageView imageView;
    public final TextView overlayView;
    public final TextView titleView;
    public final Button tertiaryView;
    public final Button secondaryView;

    /**
     * Looks views up in field order, so a layout missing several ids reports primary_view first.
     * Each result of the generic find is cast to the field's type when it is assigned.
     */
    private PromptExplanationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        primaryView = find(rootView, R.id.primary_view);
        imageView = find(rootView, R.id.image_view);
        overlayView = find(rootView, R.id.overlay_view);
        titleView = find(rootView, R.id.title_view);
        tertiaryView = find(rootView, R.id.tertiary_view);
        secondaryView = find(rootView, R.id.secondary_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container, and the caller attaches the root itself.
     */
    public static PromptExplanationBinding inflate(LayoutInflater inflater) {
        return new PromptExplanationBinding((LinearLayout) inflater.inflate(R.layout.prompt_explanation, null, false));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
