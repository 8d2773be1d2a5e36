package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import binding.DataBindingUtil;

/**
 * Abstract base for a data-bound layout. Subclasses do the binding and pass the already-found
 * views in through the constructor.
 */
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
        // The superclass always gets 0 as its first argument. The views are stored as given with
        // no null check, so a missing view only fails when it is used.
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
}
