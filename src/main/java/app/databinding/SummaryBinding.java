/*
 * Abstract data-binding base for a three-text summary row; its static inflate inflates the row
 * layout, attaches it on request and wraps it in an OrderStatusBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.DataBindingUtil;

public abstract class SummaryBinding extends DataBindingUtil {

    public static final int NONE;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    static {
        NONE = 0;
    }

    public SummaryBinding(Object _bindingComponent, View _root, TextView titleView,
            TextView subtitleView, TextView footerView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * The discover list's summary row (layout summary_row), bound as an OrderStatusBinding: title,
     * subtitle and footer text.
     */
    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params, with attaching done below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(com.app.tgtg.R.layout.summary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // OrderStatusBinding is returned as this type, so it must extend SummaryBinding.
        return new OrderStatusBinding(root);
    }
}
