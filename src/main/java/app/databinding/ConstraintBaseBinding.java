package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for a data-bound layout whose only bound view is its ConstraintLayout root.
 */
public abstract class ConstraintBaseBinding extends G1.i_2 {
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
