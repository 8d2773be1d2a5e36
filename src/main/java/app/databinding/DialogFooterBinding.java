/*
 * Abstract binding base for a dialog layout that stores eight view references (two buttons, four
 * text views, an image and a plain view), handed in by a concrete subclass once it has them;
 * rebinding is left to the superclass and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import binding.DataBindingUtil;

public abstract class DialogFooterBinding extends DataBindingUtil {

    public static final int NONE;

    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView titleView;
    public final TextView messageView;
    public final ImageView iconView;
    public final View dividerView;
    public final TextView subtitleView;
    public final TextView footerView;

    static {
        NONE = 0;
    }

    public DialogFooterBinding(Object _bindingComponent, View _root, Button positiveButton,
            Button negativeButton, TextView titleView, TextView messageView, ImageView iconView,
            View dividerView, TextView subtitleView, TextView footerView) {
        // The leading 0 goes to the superclass unchanged, as in every binding base in this
        // document.
        super(0, _root, _bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
