/*
 * Abstract data-binding base for the phone prompt form, holding ten view references, among them
 * two text inputs, a button row and a loading animation. Its static inflate inflates the prompt
 * layout without a parent, looks up every child with findViewById and hands them, with the root as
 * both binding root and rootLayout, to a FormBinding, which must therefore extend this class.
 */
package app.databinding;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import binding.DataBindingUtil;

public abstract class ProfileEditBinding extends DataBindingUtil {

    public static final int NONE;

    public final Button submitButton;
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final LinearLayout buttonRow;
    public final LottieAnimationView loadingAnimation;
    public final TextView headerView;
    public final TextView captionView;
    public final TextView footerView;

    static {
        NONE = 0;
    }

    public ProfileEditBinding(Object _bindingComponent, View _root, Button submitButton,
            AppCompatImageButton closeButton, ConstraintLayout rootLayout,
            TextInputEditText firstInput, TextInputEditText secondInput,
            LinearLayout buttonRow, LottieAnimationView loadingAnimation, TextView headerView,
            TextView captionView, TextView footerView) {
        // Same leading 0 as the other binding bases here.
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.buttonRow = buttonRow;
        this.loadingAnimation = loadingAnimation;
        this.headerView = headerView;
        this.captionView = captionView;
        this.footerView = footerView;
    }

    /** The post-purchase phone prompt (prompt_phone). */
    public static ProfileEditBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no LayoutParams from its layout_
        // attributes and is not attached anywhere.
        View root = inflater.inflate(com.app.tgtg.R.layout.prompt_phone, null, false);
        // An ID missing from the layout yields a null field instead of an exception, and a view of
        // the wrong class fails its cast here; the root must be a ConstraintLayout.
        return new FormBinding(null, root, root.findViewById(com.app.tgtg.R.id.submit_button),
                root.findViewById(com.app.tgtg.R.id.close_button), (ConstraintLayout) root,
                root.findViewById(com.app.tgtg.R.id.first_input), root.findViewById(com.app.tgtg.R.id.second_input),
                root.findViewById(com.app.tgtg.R.id.button_row), root.findViewById(com.app.tgtg.R.id.loading_animation),
                root.findViewById(com.app.tgtg.R.id.header_view), root.findViewById(com.app.tgtg.R.id.caption_view),
                root.findViewById(com.app.tgtg.R.id.footer_view));
    }
}
