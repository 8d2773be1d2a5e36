/*
 * Abstract base that stores a root ConstraintLayout, a RecyclerView and two TextViews. Its static
 * inflate builds the concrete RecyclerListBinding from a freshly inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;

public abstract class ListBinding extends BaseBinding {
    public static final int defaultLayoutId = 0;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /** A month group of the order history (monthly_orders). */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root. It is then added by
        // hand only when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(com.app.tgtg.R.layout.monthly_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The findViewById results are not checked, so a child absent from the layout leaves its
        // field null instead of throwing.
        return new RecyclerListBinding(null, root, (ConstraintLayout) root, root.findViewById(com.app.tgtg.R.id.recycler_view),
                root.findViewById(com.app.tgtg.R.id.title_view), root.findViewById(com.app.tgtg.R.id.subtitle_view));
    }
}
