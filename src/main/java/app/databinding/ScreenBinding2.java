/*
 * Holds the views of one of three different layouts, with variant recording which: 0 for a
 * CoordinatorLayout screen, 1 for a LinearLayout screen and 2 for a ConstraintLayout loyalty stamp
 * card. Fields are typed loosely as View, ViewGroup or Object so that each constructor can store
 * its own view types in them. Their names follow variant 2; in the other variants they hold
 * unrelated views. inflate always builds variant 2, while getRoot chooses the root field and its
 * cast by variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView;
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyStampView;
import com.app.tgtg.customview.DiscoverLocationView;
import com.app.tgtg.customview.GenericErrorView;
import com.app.tgtg.customview.MessageBarView;
import com.app.tgtg.customview.SearchAndFilterView;
import com.app.tgtg.customview.TGTGLoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.timepicker.a_2;

public final class ScreenBinding2 implements LayoutBinding {

    /**
     * Root for variants 0 and 1; in variant 2 it holds the child ConstraintLayout found by id, not
     * the inflated root.
     */
    public final ViewGroup rootView;
    /**
     * Holds variant 2's root, because inflate passes the inflated view here; in variant 0 it is a
     * ConstraintLayout child, and in variant 1 an ImageView.
     */
    public final View headerLayout;
    public final ViewGroup contentLayout;
    public final View stampGrid;
    /**
     * Object rather than View because variant 0 stores an ItemBinding here, which is a binding and
     * not a view; the same holds for stampView10.
     */
    public final Object footerView;
    public final View imageView;
    public final View stampView1;
    public final View stampView2;
    public final View stampView3;
    public final View stampView4;
    public final ViewGroup stampView5;
    public final View stampView6;
    public final View stampView7;
    public final View stampView8;
    public final View stampView9;
    public final Object stampView10;
    // Selects the layout this binding was created for and thus the type of the root view.
    public final int variant;

    /**
     * Inflates the stamp card layout and adds it to viewGroup, so viewGroup must not be null. It
     * then checks fourteen child ids in order and returns a variant 2 binding, or throws
     * NullPointerException naming the first id that came back null.
     */
    public static ScreenBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing viewGroup with attachToParent false lets the inflater use the parent's layout
        // params; the view is attached on the next line instead.
        View viewInflate = layoutInflater.inflate(2131558698, viewGroup, false);
        // The view is attached before the lookups, so it stays in viewGroup even when a required
        // child is missing and inflate throws.
        viewGroup.addView(viewInflate);
        int i10 = 2131362688;
        ConstraintLayout constraintLayout = (ConstraintLayout) a_2.r(viewInflate, 2131362688);
        if (constraintLayout != null) {
            i10 = 2131362842;
            ImageView imageView = (ImageView) a_2.r(viewInflate, 2131362842);
            if (imageView != null) {
                // The inflated root is taken as a ConstraintLayout; any other root type fails here
                // with ClassCastException.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                i10 = 2131363323;
                // Ten stamp views follow in a fixed id order, and this order decides which one
                // lands in stampView1 through stampView10.
                LoyaltyStampView loyaltyStampView = (LoyaltyStampView) a_2.r(viewInflate, 2131363323);
                if (loyaltyStampView != null) {
                    i10 = 2131363324;
                    LoyaltyStampView loyaltyStampView2 = (LoyaltyStampView) a_2.r(viewInflate, 2131363324);
                    if (loyaltyStampView2 != null) {
                        i10 = 2131363325;
                        LoyaltyStampView loyaltyStampView3 = (LoyaltyStampView) a_2.r(viewInflate, 2131363325);
                        if (loyaltyStampView3 != null) {
                            i10 = 2131363326;
                            LoyaltyStampView loyaltyStampView4 = (LoyaltyStampView) a_2.r(viewInflate, 2131363326);
                            if (loyaltyStampView4 != null) {
                                i10 = 2131363327;
                                LoyaltyStampView loyaltyStampView5 = (LoyaltyStampView) a_2.r(viewInflate, 2131363327);
                                if (loyaltyStampView5 != null) {
                                    i10 = 2131363328;
                                    LoyaltyStampView loyaltyStampView6 = (LoyaltyStampView) a_2.r(viewInflate, 2131363328);
                                    if (loyaltyStampView6 != null) {
                                        i10 = 2131363329;
                                        LoyaltyStampView loyaltyStampView7 = (LoyaltyStampView) a_2.r(viewInflate, 2131363329);
                                        if (loyaltyStampView7 != null) {
                                            i10 = 2131363330;
                                            LoyaltyStampView loyaltyStampView8 = (LoyaltyStampView) a_2.r(viewInflate, 2131363330);
                                            if (loyaltyStampView8 != null) {
                                                i10 = 2131363331;
                                                LoyaltyStampView loyaltyStampView9 = (LoyaltyStampView) a_2.r(viewInflate, 2131363331);
                                                if (loyaltyStampView9 != null) {
                                                    i10 = 2131363332;
                                                    LoyaltyStampView loyaltyStampView10 = (LoyaltyStampView) a_2.r(viewInflate, 2131363332);
                                                    if (loyaltyStampView10 != null) {
                                                        i10 = 2131363549;
                                                        GridLayout gridLayout = (GridLayout) a_2.r(viewInflate, 2131363549);
                                                        if (gridLayout != null) {
                                                            i10 = 2131363828;
                                                            TextView textView = (TextView) a_2.r(viewInflate, 2131363828);
                                                            if (textView != null) {
                                                                // The inflated root goes in twice, as headerLayout
                                                                // and contentLayout, while the child
                                                                // ConstraintLayout becomes rootView; getRoot for
                                                                // variant 2 returns headerLayout, and so returns the
                                                                // inflated root.
                                                                return new ScreenBinding2(constraintLayout2, constraintLayout, imageView, constraintLayout2, loyaltyStampView, loyaltyStampView2, loyaltyStampView3, loyaltyStampView4, loyaltyStampView5, loyaltyStampView6, loyaltyStampView7, loyaltyStampView8, loyaltyStampView9, loyaltyStampView10, gridLayout, textView);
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
                    }
                }
            }
        }
        // The message is built from i10, which holds the id of the last lookup attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    /**
     * Variant 0 is a CoordinatorLayout screen with an app bar, a list, compose and loading views.
     * Fields are filled without regard to their names: stampGrid holds the SearchAndFilterView,
     * and stampView10 and footerView hold ItemBinding objects.
     */
    public ScreenBinding2(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, ComposeView composeView, LoyaltyCardView loyaltyCardView, CoordinatorLayout coordinatorLayout2, MessageBarView messageBarView, GenericErrorView genericErrorView, ConstraintLayout constraintLayout, TGTGLoadingView loadingView, DiscoverLocationView discoverLocationView, FrameLayout frameLayout, ItemBinding itemBinding, FrameLayout frameLayout2, SearchAndFilterView searchAndFilterView, ItemBinding itemBinding2) {
        this.variant = 0;
        this.rootView = coordinatorLayout;
        this.contentLayout = appBarLayout;
        this.stampView1 = recyclerView;
        this.stampView2 = composeView;
        this.stampView3 = loyaltyCardView;
        this.imageView = coordinatorLayout2;
        this.stampView4 = messageBarView;
        this.stampView5 = genericErrorView;
        this.headerLayout = constraintLayout;
        this.stampView6 = loadingView;
        this.stampView7 = discoverLocationView;
        this.stampView8 = frameLayout;
        this.stampView10 = itemBinding;
        this.stampView9 = frameLayout2;
        this.stampGrid = searchAndFilterView;
        this.footerView = itemBinding2;
    }

    /**
     * Variant 1 is a LinearLayout screen; rootView gets the first layout, and the other views,
     * including a Slider, a ListView and an EditText, land in fields by position.
     */
    public ScreenBinding2(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, Button button, TextView textView, Slider slider, LinearLayout linearLayout4, ImageView imageView2, ListView listView, TextView textView2, ProgressBar progressBar, EditText editText, TextView textView3, TextView textView4, Button button2) {
        this.variant = 1;
        this.rootView = linearLayout;
        this.imageView = linearLayout2;
        this.contentLayout = linearLayout3;
        this.stampView1 = imageView;
        this.stampView2 = button;
        this.stampView3 = textView;
        this.stampView4 = slider;
        this.stampView5 = linearLayout4;
        this.headerLayout = imageView2;
        this.stampView6 = listView;
        this.stampView7 = textView2;
        this.stampView8 = progressBar;
        this.stampView9 = editText;
        this.stampView10 = textView3;
        this.stampGrid = textView4;
        this.footerView = button2;
    }

    /**
     * Variant 2, built by inflate: the ten LoyaltyStampViews go to stampView1 through stampView10
     * in order, stampGrid gets the GridLayout and footerView gets the TextView.
     */
    public ScreenBinding2(ConstraintLayout headerLayout, ConstraintLayout mainLayout, ImageView ivLogo, ConstraintLayout stampsGridLayout, LoyaltyStampView stampView1, LoyaltyStampView stampView2, LoyaltyStampView stampView3, LoyaltyStampView stampView4, LoyaltyStampView stampView5, LoyaltyStampView stampView6, LoyaltyStampView stampView7, LoyaltyStampView stampView8, LoyaltyStampView stampView9, LoyaltyStampView stampView10, GridLayout stampsGrid, TextView bottomTextView) {
        this.variant = 2;
        this.headerLayout = headerLayout;
        this.rootView = mainLayout;
        this.imageView = ivLogo;
        this.contentLayout = stampsGridLayout;
        this.stampView1 = stampView1;
        this.stampView2 = stampView2;
        this.stampView3 = stampView3;
        this.stampView4 = stampView4;
        this.stampView5 = stampView5;
        this.stampView6 = stampView6;
        this.stampView7 = stampView7;
        this.stampView8 = stampView8;
        this.stampView9 = stampView9;
        this.stampView10 = stampView10;
        this.stampGrid = stampsGrid;
        this.footerView = bottomTextView;
    }

    @Override
    public final View getRoot() {
        // Variant 0 returns rootView as a CoordinatorLayout and 1 returns it as a LinearLayout.
        // The constructors only set 0, 1 or 2, so default handles variant 2 and returns
        // headerLayout as a ConstraintLayout.
        switch (variant) {
            case 0:
                return (CoordinatorLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) headerLayout;
        }
    }
}
