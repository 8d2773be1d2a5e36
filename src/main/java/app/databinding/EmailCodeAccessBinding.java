/*
 * Binds the views of activity_email_code_access: a header with a back button, a code input, error
 * and message texts, a resend text, a loading view and a Lottie animation. inflate inflates that
 * layout and hands its root to bind. bind requires all ten children and throws, naming the first
 * one missing, if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.customview.TGTGLoadingView;
import com.google.android.material.textfield.TextInputEditText;


public final class EmailCodeAccessBinding implements ViewBinding {
    /**
     * The fields are not final, so code holding this binding can replace a reference after bind
     * has set it.
     */
    public ConstraintLayout rootView;
    public LinearLayout header;
    public ImageButton btnBack;
    public LinearLayout content;
    public TextInputEditText codeInput;
    public TextView error;
    public TextView errorText;
    public TextView message;
    public TextView resendView;
    public TGTGLoadingView loadingView;
    public LottieAnimationView animationView;

    public EmailCodeAccessBinding(ConstraintLayout rootView, LinearLayout header, ImageButton btnBack, LinearLayout content, TextInputEditText codeInput, TextView error, TextView errorText, TextView message, TextView resendView, TGTGLoadingView loadingView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.header = header;
        this.btnBack = btnBack;
        this.content = content;
        this.codeInput = codeInput;
        this.error = error;
        this.errorText = errorText;
        this.message = message;
        this.resendView = resendView;
        this.loadingView = loadingView;
        this.animationView = animationView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false, so the root is returned detached.
     */
    public static EmailCodeAccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; the root is added to parent only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static EmailCodeAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_email_code_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks header, btn_back, content, code_input, error, error_text, message, resend_view,
     * loading_view and animation_view in that order. The first absent view ends the checks.
     */
    public static EmailCodeAccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.code_input;
            TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.resend_view;
            TextView resendView = ViewBindings.findChildViewById(rootView, id);
            if (resendView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            TGTGLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
            return new EmailCodeAccessBinding((ConstraintLayout) rootView, header, btnBack, content, codeInput, error, errorText, message, resendView, loadingView, animationView);
        }
        // id still holds the id that failed, so the exception names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
