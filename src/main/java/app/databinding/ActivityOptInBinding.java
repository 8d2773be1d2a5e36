/*
 * Inflates the opt-in layout with no parent and keeps its FrameLayout root with the Lottie
 * animation view found inside it. The constructor is private, so inflate is the only way to build
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.R;

/** The opt-in screen (layout activity_opt_in): its animation. */
public final class ActivityOptInBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView primaryView;

    private ActivityOptInBinding(FrameLayout rootView, LottieAnimationView primaryView) {
        this.rootView = rootView;
        this.primaryView = primaryView;
    }

    public static ActivityOptInBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_opt_in, null, false);
        // The root is cast to FrameLayout. findViewById returns null when no opt_in_animation
        // exists, and primaryView is not checked here.
        return new ActivityOptInBinding((FrameLayout) root, root.findViewById(R.id.opt_in_animation));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
