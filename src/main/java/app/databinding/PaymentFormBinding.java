/*
 * Abstract data-binding base for the email prompt form, holding eight view references. Its static
 * inflate inflates the prompt layout without a parent, takes each child with findViewById and
 * builds a PaymentFormContentBinding, returned as this base type.
 */
package app.databinding;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import binding.DataBindingUtil;

public abstract class PaymentFormBinding extends DataBindingUtil {

    public static final int NONE;

    public final Button submitButton;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextInputEditText inputField;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    static {
        NONE = 0;
    }

    public PaymentFormBinding(Object _bindingComponent, View _root, Button submitButton,
            AppCompatImageButton backButton, ConstraintLayout rootLayout,
            LottieAnimationView animationView, TextInputEditText inputField, TextView titleView,
            TextView subtitleView, TextView footerView) {
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.inputField = inputField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /** The post-purchase email prompt (prompt_email). */
    public static PaymentFormBinding inflate(LayoutInflater inflater) {
        // With a null parent, no LayoutParams are generated from the layout root's layout_
        // attributes and the view is not attached anywhere.
        View root = inflater.inflate(com.app.tgtg.R.layout.prompt_email, null, false);
        // findViewById returns null for an absent ID, so a missing child becomes a null field
        // rather than an exception, while a view of the wrong class fails its cast here. The root
        // is passed as both root and rootLayout, so it must be a ConstraintLayout. The result has
        // no pending bindings until invalidateAll is called.
        return new PaymentFormContentBinding(null, root, root.findViewById(com.app.tgtg.R.id.submit_button),
                root.findViewById(com.app.tgtg.R.id.back_button), (ConstraintLayout) root,
                root.findViewById(com.app.tgtg.R.id.animation_view), root.findViewById(com.app.tgtg.R.id.input_field),
                root.findViewById(com.app.tgtg.R.id.title_view), root.findViewById(com.app.tgtg.R.id.subtitle_view),
                root.findViewById(com.app.tgtg.R.id.footer_view));
    }
}
