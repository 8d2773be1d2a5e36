/*
 * One binding type shared by three dialog layouts, chosen by constructor: a payment message with
 * an OK button, an animated dialog with a continue button, and an icon-and-label layout. Each
 * constructor fills only its own group of fields and sets every other view field to null. Code
 * must therefore check which group is present, for example through layoutType, before using a
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class NotificationDialogBinding implements ViewBinding {
    public ConstraintLayout rootView;
    public TextView messageText;
    public Guideline guideline;
    public Button okBtn;
    public ImageView paymentIcon;
    public TextView title;
    public LottieAnimationView animationView;
    public Button btnContinue;
    public TextView descriptionText;
    public ConstraintLayout layout;
    public TextView titleText;
    public ConstraintLayout container;
    public ImageView icon;
    public TextView label;
    public TextView description;
    /**
     * This is the only final field. It is 0 from the first constructor and whatever the caller
     * passes to the other two, so it tells the second and third layouts apart only if callers pass
     * different numbers.
     */
    public final int layoutType;

    public NotificationDialogBinding(ConstraintLayout rootView, TextView messageText, Guideline guideline, Button okBtn, ImageView paymentIcon, TextView title) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.guideline = guideline;
        this.okBtn = okBtn;
        this.paymentIcon = paymentIcon;
        this.title = title;
        this.layoutType = 0;
        this.animationView = null;
        this.btnContinue = null;
        this.descriptionText = null;
        this.layout = null;
        this.titleText = null;
        this.container = null;
        this.icon = null;
        this.label = null;
        this.description = null;
    }

    /**
     * Shares the layout field with the third constructor. titleText and descriptionText here are
     * fields distinct from title and description, which this constructor leaves null.
     */
    public NotificationDialogBinding(ConstraintLayout rootView, LottieAnimationView animationView, Button btnContinue, TextView descriptionText, ConstraintLayout layout, TextView titleText, int layoutType) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnContinue = btnContinue;
        this.descriptionText = descriptionText;
        this.layout = layout;
        this.titleText = titleText;
        this.layoutType = layoutType;
        this.messageText = null;
        this.guideline = null;
        this.okBtn = null;
        this.paymentIcon = null;
        this.title = null;
        this.container = null;
        this.icon = null;
        this.label = null;
        this.description = null;
    }

    /**
     * Sets container, icon, label, layout and description; the animation view, the continue button
     * and the first constructor's views stay null.
     */
    public NotificationDialogBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView icon, TextView label, ConstraintLayout layout, TextView description, int layoutType) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.layout = layout;
        this.description = description;
        this.layoutType = layoutType;
        this.messageText = null;
        this.guideline = null;
        this.okBtn = null;
        this.paymentIcon = null;
        this.title = null;
        this.animationView = null;
        this.btnContinue = null;
        this.descriptionText = null;
        this.titleText = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
