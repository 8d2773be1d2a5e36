/*
 * Keeps one content view beside the root passed to G1.i_2. A RelativeLayout argument selects the
 * second constructor, but both constructors store into the same View field with the same effect.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class SingleViewBindingBase extends G1.i_2 {

    public final View contentView;

    public SingleViewBindingBase(final Object obj, final View view,
                                 final View contentView) {
        super(0, view, obj);
        this.contentView = contentView;
    }

    public SingleViewBindingBase(final Object obj, final View view,
                                 final RelativeLayout contentView) {
        super(0, view, obj);
        this.contentView = contentView;
    }
}
