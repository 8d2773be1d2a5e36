/*
 * Stores four views of a constraint-based layout in final fields: a title TextView, a
 * ConstraintLayout container, a subtitle TextView and an ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintTextBindingBase extends G1.i_2 {

    public static final int NO_FLAGS;

    public final TextView titleText;

    public final ConstraintLayout container;

    public final TextView subtitleText;

    public final ImageView iconView;

    static {
        NO_FLAGS = 0;
    }

    public ConstraintTextBindingBase(final Object obj, final View view,
                                     final TextView titleText, final ConstraintLayout container,
                                     final TextView subtitleText, final ImageView iconView) {
        // The four references are saved exactly as passed, with no null check.
        super(0, view, obj);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }

}
