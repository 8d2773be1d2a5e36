/*
 * Wraps a ConstraintLayout row that has a label layout, an icon and two text views. bind checks
 * each required child id in turn and casts the given view itself as the root. It then builds the
 * binding, or throws NullPointerException naming the first id that came back null. Two
 * constructors take the same views in different orders and record in variant which one was used.
 * getRoot returns the root for either variant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import com.google.android.material.timepicker.a_2;

public final class CardRowBinding implements LayoutBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout labelLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView valueView;
    public final int variant;

    /**
     * i10 is set to each id just before its lookup, so after a failed check it still holds that id
     * for the exception message.
     */
    public static CardRowBinding bind(View view) {
        int i10 = 2131361973;
        LinearLayout linearLayout = (LinearLayout) a_2.r(view, 2131361973);
        if (linearLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i10 = 2131362855;
            ImageView imageView = (ImageView) a_2.r(view, 2131362855);
            if (imageView != null) {
                i10 = 2131363960;
                TextView textView = (TextView) a_2.r(view, 2131363960);
                if (textView != null) {
                    i10 = 2131363961;
                    TextView textView2 = (TextView) a_2.r(view, 2131363961);
                    if (textView2 != null) {
                        // Arguments in this order select the second constructor, so a row built
                        // here always has variant 1.
                        return new CardRowBinding(constraintLayout, linearLayout, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    /**
     * The two overloads differ only in parameter order; this one sets variant 0, and bind does not
     * call it.
     */
    public CardRowBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.labelLayout = linearLayout;
        this.titleView = textView;
        this.valueView = textView2;
    }

    public CardRowBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.labelLayout = linearLayout;
        this.iconView = imageView;
        this.titleView = textView;
        this.valueView = textView2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
