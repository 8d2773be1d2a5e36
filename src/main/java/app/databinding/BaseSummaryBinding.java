package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseSummaryBinding extends G1.i_2 {
    /**
     * All four views are stored unchanged. Subclasses must pass them in this order: leadingIcon,
     * trailingIcon, container, label.
     */
    public BaseSummaryBinding(Object component, View root, ImageView leadingIcon, ImageView trailingIcon, ConstraintLayout container, TextView label) {
        super(0, root, component);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.container = container;
        this.label = label;
    }

    public final ConstraintLayout container;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final TextView label;

    public static final int defaultEventState = 0;
}
