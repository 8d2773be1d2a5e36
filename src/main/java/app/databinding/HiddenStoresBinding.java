/*
 * Holds typed references to the views of a layout so callers reach them without their own lookups.
 * Every constructor sets rootView, which getRoot returns, and otherwise fills only its own group
 * of fields. The second constructor stores some views under two or three field names at once. The
 * getter methods read fields that only the first constructor fills, so they return null on a
 * binding built by either of the other two. All fields are public and non-final, so any caller can
 * replace a view after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.customview.BottomFadingScrollView;
import com.app.tgtg.customview.TGTGLoadingView;

/** Binding merged from several layouts: each constructor is one caller's layout; the fields it does not fill stay null. */
public final class HiddenStoresBinding implements ViewBinding {
    /**
     * The one field all three constructors set, so getRoot never depends on which constructor
     * built the binding.
     */
    public ConstraintLayout rootView;
    public ConstraintLayout headerLayout;
    public ImageView radioBtn;
    public ImageView extraIcon;
    public ImageView sheetIcon;
    public ImageView priceIcon;
    public ImageView personIcon;
    public BottomFadingScrollView filterSizeLarge;
    public TextView sheetTitle;
    public TextView sheetContent;
    public TextView priceText;
    public TextView priceValue;
    public Button unlockButton;
    public Button btnUnlockStore;
    public Button button;
    public ConstraintLayout rootLayout;
    public RecyclerView recyclerView;
    public RecyclerView storesList;
    public LinearLayout linearLayout;
    public TGTGLoadingView loadingView;
    public LottieAnimationView emptyAnimation;
    public EditText searchInput;
    public EditText codeInput;
    public ControlsBinding controls;
    public ControlsBinding controlsBinding;
    public TextView emptyText;
    public TextView errorText;
    public TextView titleText;
    public LinearLayout arrowView;
    public View storesDivider;
    public AppCompatImageView closeButton;
    public LinearLayout multiStoreContainer;
    public TextView moreStoresView;
    public LinearLayout hiddenStoresLayout;
    public ConstraintLayout singleStoreView;
    public TextView storesTitle;
    public RelativeLayout multipleStoreView;
    public Object expandedLayout;
    public Object collapsedLayout;
    public View expandButton;
    public Object storesRecyclerView;

    /**
     * rootView must be non-null here, because closeButton is looked up beneath it; findViewById
     * returns null when no close_icon exists, which leaves closeButton null.
     */
    public HiddenStoresBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, ImageView radioBtn, ImageView extraIcon, ImageView sheetIcon, ImageView priceIcon, ImageView personIcon, BottomFadingScrollView filterSizeLarge, TextView sheetTitle, TextView sheetContent, TextView priceText, TextView priceValue) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.radioBtn = radioBtn;
        this.extraIcon = extraIcon;
        this.sheetIcon = sheetIcon;
        this.priceIcon = priceIcon;
        this.personIcon = personIcon;
        this.filterSizeLarge = filterSizeLarge;
        this.sheetTitle = sheetTitle;
        this.sheetContent = sheetContent;
        this.priceText = priceText;
        this.priceValue = priceValue;
        // The header's close button, which MainBindingImpl does not look up.
        this.closeButton = rootView.findViewById(com.app.tgtg.R.id.close_icon);
    }

    public HiddenStoresBinding(ConstraintLayout rootView, Button unlockButton, ConstraintLayout rootLayout, RecyclerView recyclerView, LinearLayout linearLayout, TGTGLoadingView loadingView, LottieAnimationView emptyAnimation, EditText searchInput, ControlsBinding controls, TextView emptyText, TextView errorText, TextView titleText) {
        this.rootView = rootView;
        // Chained assignment puts one view in three fields; reassigning one of them later leaves
        // the other two pointing at the old view.
        this.unlockButton = this.btnUnlockStore = this.button = unlockButton;
        this.rootLayout = rootLayout;
        // The third constructor fills storesList but not recyclerView, so code that must handle
        // both layouts should read storesList.
        this.recyclerView = this.storesList = recyclerView;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
        this.emptyAnimation = emptyAnimation;
        // searchInput and codeInput are one view; text set through either name shows in the same
        // field.
        this.searchInput = this.codeInput = searchInput;
        // Both names hold the same ControlsBinding; neither is filled by the other two
        // constructors.
        this.controls = this.controlsBinding = controls;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    /**
     * Receives closeButton as an argument instead of looking it up, and fills storesList alone,
     * leaving recyclerView null.
     */
    public HiddenStoresBinding(ConstraintLayout rootView, LinearLayout arrowView, View storesDivider, AppCompatImageView closeButton, LinearLayout multiStoreContainer, ConstraintLayout rootLayout, TextView moreStoresView, LinearLayout hiddenStoresLayout, ConstraintLayout singleStoreView, TextView storesTitle, RecyclerView storesList, RelativeLayout multipleStoreView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.storesDivider = storesDivider;
        this.closeButton = closeButton;
        this.multiStoreContainer = multiStoreContainer;
        this.rootLayout = rootLayout;
        this.moreStoresView = moreStoresView;
        this.hiddenStoresLayout = hiddenStoresLayout;
        this.singleStoreView = singleStoreView;
        this.storesTitle = storesTitle;
        this.storesList = storesList;
        this.multipleStoreView = multipleStoreView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The main screen's names for the views of its tooltip header (the twelve-view constructor
    // MainBindingImpl calls).
    public final ConstraintLayout getContainer() { return headerLayout; }

    /**
     * Like every getter below, this reads a field set only by the twelve-view constructor, so it
     * returns null on bindings built any other way.
     */
    public final BottomFadingScrollView getScrollView() { return filterSizeLarge; }

    public final ImageView getBottomImage() { return radioBtn; }

    public final ImageView getExtra() { return extraIcon; }

    public final ImageView getIcon() { return sheetIcon; }

    public final ImageView getParcelIcon() { return priceIcon; }

    public final ImageView getIvTopIcon() { return personIcon; }

    public final TextView getTitle() { return sheetTitle; }

    public final TextView getPrimaryText() { return sheetContent; }

    /**
     * Returns priceValue, not priceText; the other price label is reached only through its field.
     */
    public final TextView getTvTopText() { return priceValue; }

    // The collapsed hidden-store text, the container it expands to, and the view announced to
    // screen readers when it expands (CallbackDispatcher branch 11).
    public View hiddenStoreText;
    /**
     * None of the three constructors assigns this field or the ones beside it, so they stay null
     * until a caller sets them.
     */
    public View expandedStoreContainer;
    public View visibilityScreenreaderAnnounce;
}
