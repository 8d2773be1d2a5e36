/*
 * Holds the views of one of several screen layouts as a root plus six loosely typed child slots,
 * with layoutType recording which layout the slots came from. Each public constructor fixes
 * layoutType by its parameter types, except the one that takes the type as its last argument. The
 * ItemViewBinding2 overloads go through a private constructor that places fields exactly as their
 * ItemViewBinding twins do. inflate builds a type 0 binding from a fresh view tree, and getRoot
 * chooses the root's cast by layoutType, so readers of the child slots must know the type to cast
 * them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tgtg.activities.main.fragments.browse.ui.MapMultipleStoreItemView;
import com.app.tgtg.activities.main.fragments.browse.ui.MapSingleStoreItemView;
import com.app.tgtg.customview.GenericErrorView;
import com.app.tgtg.customview.LandingContinueButton;
import com.app.tgtg.customview.MapErrorView;
import com.app.tgtg.customview.MessageBarView;
import com.app.tgtg.customview.TGTGLoadingView;
import com.google.android.material.appbar.AppBarLayout;

public final class ScreenBinding implements C2.a_2 {
    /**
     * The root for most types. For type 7 it holds an inner ConstraintLayout, and getRoot returns
     * firstChild instead.
     */
    public final ViewGroup layout;

    /**
     * Typed Object because types 2 and 3 store a CardRowBinding here, while other types store a
     * view such as an AppBarLayout or a NestedScrollView.
     */
    public final Object firstChild;

    public final View secondChild;

    public final View thirdChild;

    public final View fourthChild;

    /**
     * Typed Object because type 2 stores an ItemViewBinding or ItemViewBinding2 here, while every
     * other type stores a view.
     */
    public final Object fifthChild;

    /**
     * Typed Object because types 3 and 6 store an ItemViewBinding or ItemViewBinding2 here, while
     * other types store a view such as a TextView.
     */
    public final Object sixthChild;

    // Selects which layout this binding holds
    public final int layoutType;

    /**
     * Inflates the layout with a null parent and attachToRoot false, so the tree is not attached
     * anywhere. It then null-checks the r result for five IDs in a fixed order, setting missingId
     * before each check so that the exception names the first ID that fails. For example, if the
     * first two checks pass and the third returns null, missingId still holds the third ID when
     * the throw runs.
     */
    public static ScreenBinding inflate(final LayoutInflater layoutinflater) {
        final View root = layoutinflater.inflate(2131558443, (ViewGroup) null, false);
        // Seeded with the first ID so that a null first result reports it.
        int missingId = 2131362799;
        final RecyclerView recyclerView = (RecyclerView) com.google.android.material.timepicker.a_2.r(root, 2131362799);
        if (recyclerView != null) {
            missingId = 2131362883;
            final ImageButton imageButton = (ImageButton) com.google.android.material.timepicker.a_2.r(root, 2131362883);
            if (imageButton != null) {
                missingId = 2131362884;
                final ImageView imageView = (ImageView) com.google.android.material.timepicker.a_2.r(root, 2131362884);
                if (imageView != null) {
                    missingId = 2131362992;
                    final TGTGLoadingView tgtgLoadingView = (TGTGLoadingView) com.google.android.material.timepicker.a_2.r(root, 2131362992);
                    if (tgtgLoadingView != null) {
                        // Reached only after four checks pass. The root must be a ConstraintLayout
                        // or this cast throws ClassCastException, and the same object is used both
                        // as layout and as firstChild.
                        final ConstraintLayout root2 = (ConstraintLayout) root;
                        missingId = 2131363957;
                        final TextView textView = (TextView) com.google.android.material.timepicker.a_2.r(root, 2131363957);
                        if (textView != null) {
                            // Resolves to the type 0 constructor. The RecyclerView goes to
                            // secondChild, the ImageButton to thirdChild, the ImageView to
                            // fourthChild, the loading view to fifthChild and the TextView to
                            // sixthChild.
                            return new ScreenBinding(root2, recyclerView, imageButton, imageView, tgtgLoadingView, root2, textView);
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails. getResourceName turns missingId into its resource
        // name, and it throws Resources.NotFoundException itself if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Stores whatever int is passed, and types 4 and 8 are set by no other constructor in this
     * class. Parameters are not in field order: the fifth argument goes to sixthChild, the sixth
     * to fourthChild and the seventh to fifthChild. With a ConstraintLayout root, getRoot works
     * only for types it routes through getConstraintRoot (0 to 5, 8, 10, 11) or for 7. Any other
     * value reaches a cast to a different class and throws ClassCastException.
     */
    public ScreenBinding(final ConstraintLayout layout, final ViewGroup firstChild, final View secondChild, final View thirdChild, final TextView sixthChild, final TextView fourthChild, final TextView fifthChild, final int layoutType) {
        super();
        this.layoutType = layoutType;
        this.layout = layout;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.sixthChild = sixthChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Type 0, the form inflate builds, where one ConstraintLayout is passed both as layout and as
     * firstChild.
     */
    public ScreenBinding(final ConstraintLayout layout, final RecyclerView secondChild, final ImageButton thirdChild, final ImageView fourthChild, final TGTGLoadingView fifthChild, final ConstraintLayout firstChild, final TextView sixthChild) {
        super();
        this.layoutType = 0;
        this.layout = layout;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.firstChild = firstChild;
        this.sixthChild = sixthChild;
    }

    /**
     * Every branch, including default, casts layout to ConstraintLayout, so the result does not
     * depend on layoutType. The cast throws ClassCastException when layout is a CoordinatorLayout,
     * LinearLayout or FrameLayout, as it is for types 6, 9 and 12.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.layoutType) {
            default: {
                return (ConstraintLayout)this.layout;
            }
            case 0: {
                return (ConstraintLayout)this.layout;
            }
            case 1: {
                return (ConstraintLayout)this.layout;
            }
            case 2: {
                return (ConstraintLayout)this.layout;
            }
            case 3: {
                return (ConstraintLayout)this.layout;
            }
            case 4: {
                return (ConstraintLayout)this.layout;
            }
            case 5: {
                return (ConstraintLayout)this.layout;
            }
            case 8: {
                return (ConstraintLayout)this.layout;
            }
            case 10: {
                return (ConstraintLayout)this.layout;
            }
        }
    }

    /**
     * Types 0 to 5, 8, 10 and 11 go through getConstraintRoot. Type 6 casts layout to
     * CoordinatorLayout and type 9 casts it to LinearLayout. Type 7 returns firstChild rather than
     * layout. Any other value, such as 12, falls to the default cast to FrameLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.layoutType) {
            default: {
                return (View)(FrameLayout)this.layout;
            }
            case 0: {
                return (View)this.getConstraintRoot();
            }
            case 1: {
                return (View)this.getConstraintRoot();
            }
            case 2: {
                return (View)this.getConstraintRoot();
            }
            case 3: {
                return (View)this.getConstraintRoot();
            }
            case 4: {
                return (View)this.getConstraintRoot();
            }
            case 5: {
                return (View)this.getConstraintRoot();
            }
            case 6: {
                return (View)(CoordinatorLayout)this.layout;
            }
            case 7: {
                // Type 7 keeps an inner ConstraintLayout in layout, so the NestedScrollView stored
                // in firstChild is the view returned.
                return (View)(NestedScrollView)this.firstChild;
            }
            case 8: {
                return (View)this.getConstraintRoot();
            }
            case 9: {
                return (View)(LinearLayout)this.layout;
            }
            case 10: {
                return (View)this.getConstraintRoot();
            }
            case 11: {
                // getConstraintRoot has no case 11, so type 11 reaches that method's default
                // branch, which casts the same way.
                return (View)this.getConstraintRoot();
            }
        }
    }

    /**
     * Type 1 puts the three LandingContinueButtons in the second to fourth slots, the image in
     * fifthChild and the text in sixthChild.
     */
    public ScreenBinding(final ConstraintLayout layout, final LandingContinueButton secondChild, final LandingContinueButton thirdChild, final LandingContinueButton fourthChild, final ConstraintLayout firstChild, final AppCompatImageView fifthChild, final AppCompatTextView sixthChild) {
        super();
        this.layoutType = 1;
        this.layout = layout;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.firstChild = firstChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
    }

    /**
     * Type 2 with an ItemViewBinding in fifthChild. The ItemViewBinding2 overload stores every
     * argument in the same field, so only the class of fifthChild tells the two apart.
     */
    public ScreenBinding(final ConstraintLayout layout, final CardRowBinding firstChild, final Button thirdChild, final GenericErrorView fourthChild, final TextView sixthChild, final RecyclerView secondChild, final ItemViewBinding fifthChild) {
        super();
        this.layoutType = 2;
        this.layout = layout;
        this.firstChild = firstChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.sixthChild = sixthChild;
        this.secondChild = secondChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Type 2 with its toolbar bound as an ItemViewBinding2 (the money saved screen).
     */
    public ScreenBinding(final ConstraintLayout layout, final CardRowBinding firstChild, final Button thirdChild, final GenericErrorView fourthChild, final TextView sixthChild, final RecyclerView secondChild, final ItemViewBinding2 fifthChild) {
        // The arguments follow the private constructor's order (type, layout, then first to sixth
        // child), not this constructor's own parameter order.
        this(2, layout, firstChild, secondChild, thirdChild, fourthChild, fifthChild, sixthChild);
    }

    /**
     * Type 3 with an ItemViewBinding in sixthChild. Its ItemViewBinding2 twin places every
     * argument the same way.
     */
    public ScreenBinding(final ConstraintLayout layout, final CardRowBinding firstChild, final GenericErrorView thirdChild, final TGTGLoadingView fifthChild, final RecyclerView secondChild, final SwipeRefreshLayout fourthChild, final ItemViewBinding sixthChild) {
        super();
        this.layoutType = 3;
        this.layout = layout;
        this.firstChild = firstChild;
        this.thirdChild = thirdChild;
        this.fifthChild = fifthChild;
        this.secondChild = secondChild;
        this.fourthChild = fourthChild;
        this.sixthChild = sixthChild;
    }

    /**
     * Type 3 with its toolbar bound as an ItemViewBinding2 (the order list).
     */
    public ScreenBinding(final ConstraintLayout layout, final CardRowBinding firstChild, final GenericErrorView thirdChild, final TGTGLoadingView fifthChild, final RecyclerView secondChild, final SwipeRefreshLayout fourthChild, final ItemViewBinding2 sixthChild) {
        // Passes the fields in slot order, so each lands where the ItemViewBinding constructor
        // puts it.
        this(3, layout, firstChild, secondChild, thirdChild, fourthChild, fifthChild, sixthChild);
    }

    /**
     * Type 6 has a CoordinatorLayout root, which getRoot returns through its own case. Calling
     * getConstraintRoot on this type throws ClassCastException.
     */
    public ScreenBinding(final CoordinatorLayout layout, final AppBarLayout firstChild, final TGTGLoadingView fifthChild, final CoordinatorLayout thirdChild, final MessageBarView fourthChild, final RecyclerView secondChild, final ItemViewBinding sixthChild) {
        super();
        this.layoutType = 6;
        this.layout = layout;
        this.firstChild = firstChild;
        this.fifthChild = fifthChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.secondChild = secondChild;
        this.sixthChild = sixthChild;
    }

    /**
     * Type 7 is the one constructor whose first parameter is not the root: the NestedScrollView
     * goes to firstChild and the ConstraintLayout goes to layout.
     */
    public ScreenBinding(final NestedScrollView firstChild, final ConstraintLayout layout, final TextView sixthChild, final ImageView fourthChild, final TextView secondChild, final TextView thirdChild, final CardView fifthChild) {
        super();
        this.layoutType = 7;
        this.firstChild = firstChild;
        this.layout = layout;
        this.sixthChild = sixthChild;
        this.fourthChild = fourthChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Type 5 stores a second ConstraintLayout in firstChild alongside the root held in layout.
     */
    public ScreenBinding(final ConstraintLayout layout, final FrameLayout secondChild, final ConstraintLayout firstChild, final ComposeView thirdChild, final MapErrorView fourthChild, final MapMultipleStoreItemView fifthChild, final MapSingleStoreItemView sixthChild) {
        super();
        this.layoutType = 5;
        this.layout = layout;
        this.secondChild = secondChild;
        this.firstChild = firstChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
    }

    /**
     * Type 9 has a LinearLayout root, which getRoot returns through its LinearLayout case. Calling
     * getConstraintRoot on this type throws ClassCastException.
     */
    public ScreenBinding(final LinearLayout layout, final LinearLayout firstChild, final ImageView fourthChild, final TextView sixthChild, final LinearLayout secondChild, final ImageView thirdChild, final TextView fifthChild) {
        super();
        this.layoutType = 9;
        this.layout = layout;
        this.firstChild = firstChild;
        this.fourthChild = fourthChild;
        this.sixthChild = sixthChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Type 11 puts a plain View in secondChild and a Guideline in fifthChild.
     */
    public ScreenBinding(final ConstraintLayout layout, final View secondChild, final ConstraintLayout firstChild, final TextView sixthChild, final ConstraintLayout thirdChild, final ConstraintLayout fourthChild, final Guideline fifthChild) {
        super();
        this.layoutType = 11;
        this.layout = layout;
        this.secondChild = secondChild;
        this.firstChild = firstChild;
        this.sixthChild = sixthChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Type 12 has a FrameLayout root. No case in getRoot names 12, so it takes the default
     * FrameLayout cast.
     */
    public ScreenBinding(final FrameLayout layout, final Button firstChild, final Button secondChild, final ImageView fourthChild, final TextView sixthChild, final TextView thirdChild, final FrameLayout fifthChild) {
        super();
        this.layoutType = 12;
        this.layout = layout;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.fourthChild = fourthChild;
        this.sixthChild = sixthChild;
        this.thirdChild = thirdChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Type 10 stores ImageViews in fourthChild, firstChild and secondChild and an
     * AppCompatImageView in thirdChild.
     */
    public ScreenBinding(final ConstraintLayout layout, final ImageView fourthChild, final ImageView firstChild, final ImageView secondChild, final AppCompatImageView thirdChild, final TextView sixthChild, final TextView fifthChild) {
        super();
        this.layoutType = 10;
        this.layout = layout;
        this.fourthChild = fourthChild;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.sixthChild = sixthChild;
        this.fifthChild = fifthChild;
    }

    /**
     * Type 6 with its toolbar bound as an ItemViewBinding2 (the browse bucket screen).
     */
    public ScreenBinding(final CoordinatorLayout layout, final AppBarLayout firstChild, final TGTGLoadingView fifthChild, final CoordinatorLayout thirdChild, final MessageBarView fourthChild, final RecyclerView secondChild, final ItemViewBinding2 sixthChild) {
        // Uses the same field placement as the type 6 constructor that takes an ItemViewBinding.
        this(6, layout, firstChild, secondChild, thirdChild, fourthChild, fifthChild, sixthChild);
    }

    /** The variants whose toolbar is bound as an ItemViewBinding2: each field as given. */
    private ScreenBinding(final int layoutType, final ViewGroup layout, final Object firstChild, final View secondChild, final View thirdChild, final View fourthChild, final Object fifthChild, final Object sixthChild) {
        // Private, and called only by the three ItemViewBinding2 overloads, which pass the types
        // 2, 3 and 6.
        super();
        this.layoutType = layoutType;
        this.layout = layout;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
        this.sixthChild = sixthChild;
    }
}
