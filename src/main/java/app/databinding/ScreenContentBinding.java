/*
 * Abstract data-bound screen base that holds direct views (title, icon, coordinator, two linear
 * layouts, a RecyclerView) together with two nested bindings, a RedeemSheetBinding and an
 * ItemViewBinding2, so included layouts are reached through their own binding objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.DataBoundLayout;

public abstract class ScreenContentBinding extends DataBoundLayout {
    public static final int sDefaultId = 0;
    public final ImageView iconView;
    public final TextView titleView;
    public final ItemViewBinding2 cardBinding;
    public final RedeemSheetBinding headerBinding;
    public final CoordinatorLayout coordinator;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout listContainer;

    /**
     * Parameter order differs from field order; subclasses pass arguments by position, and several
     * share a type, so a swap would compile unnoticed.
     */
    public ScreenContentBinding(Object o, View root, TextView titleView, ImageView iconView, RedeemSheetBinding headerBinding, CoordinatorLayout coordinator, LinearLayout listContainer, RecyclerView recyclerView, ItemViewBinding2 cardBinding, LinearLayout footerLayout) {
        super(0, root, o);
        this.titleView = titleView;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.coordinator = coordinator;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.cardBinding = cardBinding;
        this.footerLayout = footerLayout;
    }
}
