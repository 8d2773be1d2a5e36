/*
 * Holds the views of a menu layout: six MenuItemView rows, a header bound as a PickerRowBinding
 * and a footer TextView. The constructor passes 0, the root and obj to G1.i_2 and stores each
 * reference unchanged. The numbering of menuItem1 to menuItem6 therefore follows whatever order
 * the subclass passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.app.tgtg.customview.MenuItemView;

public abstract class MenuBindingBase extends G1.i_2 {

    public static final int NO_FLAGS;

    public final MenuItemView menuItem1;

    public final MenuItemView menuItem2;

    public final MenuItemView menuItem3;

    public final MenuItemView menuItem4;

    public final MenuItemView menuItem5;

    public final MenuItemView menuItem6;

    /**
     * This is a binding object, not a view. It can be null, since MenuScrollBinding passes null
     * when its slot 1 is empty.
     */
    public final PickerRowBinding headerView;

    public final TextView footerText;

    static {
        NO_FLAGS = 0;
    }

    public MenuBindingBase(final Object obj, final View view,
                           final MenuItemView menuItem1, final MenuItemView menuItem2,
                           final MenuItemView menuItem3, final MenuItemView menuItem4,
                           final MenuItemView menuItem5, final MenuItemView menuItem6,
                           final PickerRowBinding headerView, final TextView footerText) {
        super(0, view, obj);
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.headerView = headerView;
        this.footerText = footerText;
    }

}
