/*
 * Wraps one of several differently shaped root layouts behind a single binding type, chosen by an
 * integer variant. inflate builds variant 2 from a layout resource; it checks that two child views
 * exist and otherwise throws with the missing resource's name. getRoot casts the stored root to
 * the layout class that matches the variant. The getters return the same two stored references
 * under other names and types.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DialogBadgeBinding implements C2.a_2 {
    
    /**
     * Selects the class getRoot casts to: 1 gives CoordinatorLayout, 3 and 5 give LinearLayout, 6
     * gives FrameLayout, and any other value gives ConstraintLayout.
     */
    public final int variant;
    
    public final ViewGroup rootView;
    
    public final View imageViewXfit;
    /**
     * Declared as Object because inflate stores a text view here. getContentView and getExtraRef
     * read the same reference as a ComposeView or as an included binding.
     */
    public final Object textViewXfitReminderMessage;

    /** The payment sheet's ComposeView (variant 1). */
    public androidx.compose.ui.platform.ComposeView getContentView() {
        return (androidx.compose.ui.platform.ComposeView) textViewXfitReminderMessage;
    }

    /**
     * Stores the arguments as given. The root's class must match the variant, or getRoot throws
     * ClassCastException.
     */
    public DialogBadgeBinding(ViewGroup rootView, View imageViewXfit, Object textViewXfitReminderMessage, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageViewXfit = imageViewXfit;
        this.textViewXfitReminderMessage = textViewXfitReminderMessage;
    }

    public static DialogBadgeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558547, null, false);
        // Updated before each lookup, so when a lookup returns null the exception names that
        // lookup's resource. If the first lookup fails, this initial value is the one reported.
        int resourceId = 2131362862;
        AppCompatImageView imageViewXfit = (AppCompatImageView) com.google.android.material.timepicker.a_2.r(root, 2131362862);
        if (imageViewXfit != null) {
            resourceId = 2131363877;
            AppCompatTextView textViewXfitReminderMessage = (AppCompatTextView) com.google.android.material.timepicker.a_2.r(root, 2131363877);
            if (textViewXfitReminderMessage != null) {
                // The root is cast to ConstraintLayout here, so a layout with a different root
                // class fails with ClassCastException.
                return new DialogBadgeBinding((ConstraintLayout) root, imageViewXfit, textViewXfitReminderMessage, 2);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resourceId)));
    }

    /**
     * Every branch performs the same cast, so for any variant the result is rootView as a
     * ConstraintLayout, or a ClassCastException.
     */
    public final ConstraintLayout getRootConstraintLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 0:
                return getRootConstraintLayout();
            case 1:
                return (CoordinatorLayout) rootView;
            case 2:
                return getRootConstraintLayout();
            // Both branches of the inner switch cast rootView to LinearLayout; the variant 5 block
            // does the same.
            case 3:
                {
                    LinearLayout layout;
                    switch (variant) {
                        case 3:
                            layout = (LinearLayout) rootView;
                            break;
                        default:
                            layout = (LinearLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 4:
                return getRootConstraintLayout();
            case 5:
                {
                    LinearLayout layout;
                    switch (variant) {
                        case 3:
                            layout = (LinearLayout) rootView;
                            break;
                        default:
                            layout = (LinearLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 6:
                return (FrameLayout) rootView;
            default:
                return getRootConstraintLayout();
        }
    }

    /** The purchase success screen's name for the included summary binding (variant 6). */
    public Object getExtraRef() {
        return textViewXfitReminderMessage;
    }

    /** The purchase success screen's name for the root layout. */
    public ViewGroup getRootLayout() {
        return rootView;
    }
}
