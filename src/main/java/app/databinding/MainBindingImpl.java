/*
 * Concrete main-screen binding. The public constructor passes the root, 16 and sViewsWithIds to
 * G1.i_2.T0 and hands the resulting array to a private constructor, which casts fixed indexes into
 * the superclass fields. The included layouts at indexes 2 and 3 become a HiddenStoresBinding and
 * a ScreenBinding through bindHeader and bindPanel. Each of those returns null for a null entry
 * and throws for a missing required child. Dirty state lives in mDirtyFlags and is guarded by the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.tgtg.R;
import com.app.tgtg.customview.AlertBanner;
import com.app.tgtg.customview.BottomFadingScrollView;
import com.app.tgtg.customview.MessageBarView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.timepicker.a_2;

public final class MainBindingImpl extends MainBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public MainBindingImpl(View root) {
        // The private constructor reads array indexes up to 15, one below the 16 passed here.
        this(root, G1.i_2.T0(root, 16, null, sViewsWithIds));
    }

    private MainBindingImpl(View root, Object[] bindings) {
        // Indexes read: 0 drawer, 2 header, 3 panel, 4 coordinator, 5 fragment container, 6
        // divider, 8 alert banner, 9 overlay, 10 bottom navigation, 11 message bar and 15
        // navigation. Index 1 is used only to clear its tag.
        super(null, root, (AlertBanner) bindings[8], (BottomNavigationView) bindings[10], (FrameLayout) bindings[5], (CoordinatorLayout) bindings[4], (DrawerLayout) bindings[0], (MessageBarView) bindings[11], (NavigationView) bindings[15], bindHeader(bindings[2]), bindPanel(bindings[3]), (FrameLayout) bindings[9], (View) bindings[6]);
        // -1 sets every bit; the R0 call below then replaces it with 1.
        mDirtyFlags = -1;
        // The drawer and the index 1 entry must be non-null, or these setTag calls throw.
        drawer.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Y0 runs on the root first; R0 then leaves mDirtyFlags at 1 and calls W0.
        Y0(root);
        R0();
    }

    /**
     * Checks ten required children in a fixed order and updates id before each lookup, so the
     * exception names the first missing one. For example, if R.id.favorite is absent, the message
     * ends with that resource's name. A null argument returns null instead of failing.
     */
    private static HiddenStoresBinding bindHeader(Object viewBindings) {
        if (viewBindings != null) {
            var view = (View) viewBindings;
            // The included view must itself be a ConstraintLayout, and this cast runs before any
            // lookup. It is passed as both of the first two HiddenStoresBinding arguments.
            ConstraintLayout headerLayout = (ConstraintLayout) view;
            int id = R.id.blue_dot;
            ImageView radioBtn = (ImageView) a_2.r(view, id);
            if (radioBtn != null) {
                id = R.id.card_icon;
                ImageView extraIcon = (ImageView) a_2.r(view, id);
                if (extraIcon != null) {
                    id = R.id.circle;
                    ImageView sheetIcon = (ImageView) a_2.r(view, id);
                    if (sheetIcon != null) {
                        id = R.id.favorite;
                        ImageView priceIcon = (ImageView) a_2.r(view, id);
                        if (priceIcon != null) {
                            id = R.id.icon_message;
                            ImageView personIcon = (ImageView) a_2.r(view, id);
                            if (personIcon != null) {
                                id = R.id.scroll_view;
                                BottomFadingScrollView filterSizeLarge = (BottomFadingScrollView) a_2.r(view, id);
                                if (filterSizeLarge != null) {
                                    id = R.id.price_text;
                                    TextView sheetTitle = (TextView) a_2.r(view, id);
                                    if (sheetTitle != null) {
                                        id = R.id.promo_text;
                                        TextView sheetContent = (TextView) a_2.r(view, id);
                                        if (sheetContent != null) {
                                            id = R.id.restaurant_name;
                                            TextView priceText = (TextView) a_2.r(view, id);
                                            if (priceText != null) {
                                                id = R.id.tool_tip;
                                                TextView priceValue = (TextView) a_2.r(view, id);
                                                if (priceValue != null) {
                                                    return new HiddenStoresBinding(headerLayout, headerLayout, radioBtn, extraIcon, sheetIcon, priceIcon, personIcon, filterSizeLarge, sheetTitle, sheetContent, priceText, priceValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the value of the lookup that returned null.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return null;
    }

    static {
        // Maps view ids to array indexes 2 through 15, and the constructor passes this table to
        // T0. One entry uses a numeric id in place of an R.id constant.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.action_bar, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.bottom_nav, 8);
        sViewsWithIds.put(R.id.main_triangle, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.sidenav, 11);
        sViewsWithIds.put(R.id.header_overlay_tint_block, 12);
        sViewsWithIds.put(R.id.drawer_divider, 13);
        sViewsWithIds.put(R.id.nav_view, 14);
        sViewsWithIds.put(2131363153, 15);
    }

    @Override
    public void R0() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // W0 is called after the lock is released, so it runs without holding this monitor.
        W0();
    }

    @Override
    public boolean P0() {
        synchronized(this) {
            // Any nonzero value counts, including the -1 set at construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean U0(int fieldId, int state, Object value) {
        // Returns false for any arguments.
        return false;
    }

    /**
     * Follows the bindHeader pattern over five children. The view is cast to ConstraintLayout only
     * after the first four lookups succeed, and the last lookup uses a numeric id. A null argument
     * returns null.
     */
    private static ScreenBinding bindPanel(Object viewBindings) {
        if (viewBindings != null) {
            View view = (View) viewBindings;
            int id = R.id.action_button;
            View actionButtonView = a_2.r(view, id);
            if (actionButtonView != null) {
                id = R.id.action_sheet;
                ConstraintLayout actionSheet = (ConstraintLayout) a_2.r(view, id);
                if (actionSheet != null) {
                    id = R.id.action_sheet_title;
                    TextView actionSheetTitle = (TextView) a_2.r(view, id);
                    if (actionSheetTitle != null) {
                        id = R.id.screen_action_layout;
                        ConstraintLayout screenActionLayout = (ConstraintLayout) a_2.r(view, id);
                        if (screenActionLayout != null) {
                            // The panel root fills both the first and the sixth ScreenBinding
                            // arguments.
                            ConstraintLayout panelRoot = (ConstraintLayout) view;
                            id = 2131363758;
                            Guideline guideline = (Guideline) a_2.r(view, id);
                            if (guideline != null) {
                                return new ScreenBinding(panelRoot, actionButtonView, actionSheet, actionSheetTitle, screenActionLayout, panelRoot, guideline);
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; id names the one that failed.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return null;
    }

    @Override
    public void M0() {
        synchronized(this) {
            // Zeroing here makes P0 report false until R0 sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
