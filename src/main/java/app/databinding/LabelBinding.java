/*
 * Abstract data-bound layout base with a single label TextView, passed with the root and an
 * untyped object to DataBoundLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import base.DataBoundLayout;

public abstract class LabelBinding extends DataBoundLayout {
    public static final int sDefaultId = 0;
    public final TextView labelView;

    public LabelBinding(Object o, View root, TextView labelView) {
        super(0, root, o);
        this.labelView = labelView;
    }
}
