/*
 * Keeps the back button, the toolbar container and the title text of a toolbar layout as final
 * fields, and passes the root view and component to the superclass with 0 as the first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseButtonBinding extends G1.i_2 {
    public BaseButtonBinding(Object component, View root, ImageButton backButton, LinearLayout toolbarContainer, TextView titleText) {
        super(0, root, component);
        this.backButton = backButton;
        this.toolbarContainer = toolbarContainer;
        this.titleText = titleText;
    }

    public final ImageButton backButton;

    public final LinearLayout toolbarContainer;

    public final TextView titleText;

    public static final int defaultEventState = 0;
}
