package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for a data-bound icon with a title below it.
 */
public abstract class ImageBaseBinding extends G1.i_2 {
    public final ImageView icon;
    public final TextView title;

    public ImageBaseBinding(Object bindingComponent, View root, ImageView icon, TextView title) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.title = title;
    }
}
