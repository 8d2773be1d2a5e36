/*
 * Abstract data-bound text row with two TextViews in a RelativeLayout and a name variable that
 * subclasses store and bind through setName.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.DataBoundLayout;

public abstract class TextRowBinding extends DataBoundLayout {
    public static final int sDefaultId = 0;
    /**
     * Written by setName implementations; unlike the view fields, it is not final.
     */
    public String name;
    public final TextView subtitleView;
    public final RelativeLayout container;
    public final TextView titleView;

    public TextRowBinding(Object o, View root, RelativeLayout container, TextView titleView, TextView subtitleView) {
        super(0, root, o);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setName(String str);
}
