/*
 * Abstract data-bound row base that keeps four child views as final fields; subclasses such as
 * ListRowBinding supply them from their own view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.DataBoundLayout;

public abstract class BaseRowBinding extends DataBoundLayout {
    public static final int sDefaultId = 0;

    public final LinearLayout rowLayout;
    public final ImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The parameters come as two texts, then the layout, then the image, which is not the field
     * order, so subclasses must pass arguments in this order.
     */
    public BaseRowBinding(Object o, View root, TextView primaryText, TextView secondaryText, LinearLayout linearLayout, ImageView imageView) {
        super(0, root, o);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rowLayout = linearLayout;
        this.iconView = imageView;
    }
}
