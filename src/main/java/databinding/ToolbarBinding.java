package databinding;

import android.view.View;
import app.databinding.ItemViewBinding2;

/** A screen's toolbar row: its close button (iconView) and title (labelView). */
public final class ToolbarBinding {
    private ToolbarBinding() {
    }

    public static ItemViewBinding2 bind(View rootView) {
        return ItemViewBinding2.bindLinearItem(rootView);
    }
}
