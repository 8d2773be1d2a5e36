/*
 * Keeps four views of a list layout in final fields: a title TextView, a RecyclerView, a footer
 * LinearLayout and a count TextView. Each is stored as passed, after the super call hands 0, the
 * root view and obj to G1.i_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBindingBase extends G1.i_2 {

    public static final int NO_FLAGS;

    public final TextView titleView;

    public final RecyclerView listView;

    public final LinearLayout footerLayout;

    public final TextView countView;

    static {
        NO_FLAGS = 0;
    }

    public RecyclerTextBindingBase(final Object obj, final View view, final TextView titleView,
                                   final RecyclerView listView, final LinearLayout footerLayout,
                                   final TextView countView) {
        super(0, view, obj);
        this.titleView = titleView;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.countView = countView;
    }

}
