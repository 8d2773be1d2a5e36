/*
 * Holds a title TextView and a subtitle TextView as final fields, and getRoot hands back the title
 * view itself, so callers treat that view as the binding's root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class DualTextBinding implements C2.a_2 {
    public final TextView titleView;

    public final TextView subtitleView;

    public DualTextBinding(TextView titleView, TextView subtitleView, int variant) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override // C2.a_2
    public View getRoot() {
        return titleView;
    }
}
