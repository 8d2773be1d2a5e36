/*
 * Holds view references for several layouts in one class. Each public constructor fills its own
 * group of fields and leaves the rest null. Only the first constructor is reached through inflate
 * and bind, which look up six required views of fragment_browse, wrap two of them in nested
 * bindings and throw on the first one absent. The other constructors receive views already found,
 * and nothing here checks them. The fields are public and not final, so any caller may overwrite
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.R;
import com.app.tgtg.customview.SearchAndFilterView;
import com.google.android.material.tabs.TabLayout;

/** Binding merged from several layouts: each constructor is one caller's layout; the fields it does not fill stay null. */
public final class BrowseBinding implements ViewBinding {
    /**
     * Set by every constructor, and getRoot returns it for every layout.
     */
    public ConstraintLayout rootView;
    /**
     * Filled only by the first two constructors.
     */
    public CardRowBinding cardRow;
    public SoldOutBadgeBinding dialogBadge;
    /**
     * Kept as a plain View, and bind does not cast it.
     */
    public View focusView;
    public SearchAndFilterView searchAndFilter;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * The fields from here to infoText are filled only by the second constructor. scrollView and
     * contentScrollView are separate fields.
     */
    public ScrollView scrollView;
    public com.app.tgtg.customview.GenericErrorView errorView;
    public ItemViewBinding2 countryItem;
    public ItemViewBinding2 subscription2Item;
    public ItemViewBinding2 subscription3Item;
    public ItemViewBinding2 subscription1Item;
    public ControlsBinding controls;
    public TextView infoText;
    /**
     * animationView and actionButton are shared by the third and fourth constructors. Each field
     * after them up to subtitleText belongs to only one of the two.
     */
    public LottieAnimationView animationView;
    public Button actionButton;
    public ConstraintLayout layout;
    public ConstraintLayout innerLayout;
    public TextView amountText;
    public TextView descriptionText;
    public TextView thirdTextView;
    public TextView closeButton;
    public TextView fifthTextView;
    public Button hiddenButton;
    public TextView messageText;
    public ImageView logoView;
    public LinearLayout buttonRow;
    public TextView headlineText;
    public TextView subtitleText;
    /**
     * The fields from btnBack to tvTitle are filled only by the fifth constructor.
     */
    public ImageButton btnBack;
    public Button btnSignup;
    public ScrollView contentScrollView;
    public TextView etCountryText;
    public TextView headerText;
    public ConstraintLayout layoutCountry;
    public com.app.tgtg.customview.TGTGLoadingView loadingView;
    public com.app.tgtg.activities.login.terms.TermsConsentView termsConsentView;
    public TextView tvTitle;
    /**
     * Filled only by the fourth constructor. It is a separate field from rootView.
     */
    public ConstraintLayout rootLayout;
    /**
     * The only final field, fixed at construction. It is 0 when a caller passes 0 and also in the
     * first and fifth constructors. A 0 alone therefore does not show which layout is held; the
     * non-null fields do.
     */
    public final int layoutType;

    /**
     * The constructor bind uses for fragment_browse. It sets layoutType to 0.
     */
    public BrowseBinding(ConstraintLayout rootView, CardRowBinding cardRow, SoldOutBadgeBinding dialogBadge, View focusView, SearchAndFilterView searchAndFilter, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardRow = cardRow;
        this.dialogBadge = dialogBadge;
        this.focusView = focusView;
        this.searchAndFilter = searchAndFilter;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.layoutType = 0;
    }

    /**
     * Leaves focusView, tabLayout, viewPager and the other groups null. layoutType is stored as
     * passed, with no range check.
     */
    public BrowseBinding(ConstraintLayout rootView, CardRowBinding cardRow, ScrollView scrollView, com.app.tgtg.customview.GenericErrorView errorView, ItemViewBinding2 countryItem, ItemViewBinding2 subscription2Item, ItemViewBinding2 subscription3Item, ItemViewBinding2 subscription1Item, ControlsBinding controls, TextView infoText, int layoutType) {
        this.rootView = rootView;
        this.cardRow = cardRow;
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.countryItem = countryItem;
        this.subscription2Item = subscription2Item;
        this.subscription3Item = subscription3Item;
        this.subscription1Item = subscription1Item;
        this.controls = controls;
        this.infoText = infoText;
        this.layoutType = layoutType;
    }

    /**
     * Starts with the same three parameter types as the next constructor and differs from the
     * fourth argument on. If every differing argument is a bare null literal, the call cannot be
     * resolved and needs casts.
     */
    public BrowseBinding(ConstraintLayout rootView, LottieAnimationView animationView, Button actionButton, ConstraintLayout layout, ConstraintLayout innerLayout, TextView amountText, TextView descriptionText, TextView thirdTextView, TextView closeButton, TextView fifthTextView, int layoutType) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.layout = layout;
        this.innerLayout = innerLayout;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.thirdTextView = thirdTextView;
        this.closeButton = closeButton;
        this.fifthTextView = fifthTextView;
        this.layoutType = layoutType;
    }

    /**
     * Stores rootLayout, not layout or innerLayout.
     */
    public BrowseBinding(ConstraintLayout rootView, LottieAnimationView animationView, Button actionButton, Button hiddenButton, TextView messageText, ImageView logoView, ConstraintLayout rootLayout, LinearLayout buttonRow, TextView headlineText, TextView subtitleText, int layoutType) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.actionButton = actionButton;
        this.hiddenButton = hiddenButton;
        this.messageText = messageText;
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        this.buttonRow = buttonRow;
        this.headlineText = headlineText;
        this.subtitleText = subtitleText;
        this.layoutType = layoutType;
    }

    /**
     * Takes no layoutType parameter, so the field is 0, as in the first constructor.
     */
    public BrowseBinding(ConstraintLayout rootView, ImageButton btnBack, Button btnSignup, ScrollView contentScrollView, TextView etCountryText, TextView headerText, ConstraintLayout layoutCountry, com.app.tgtg.customview.TGTGLoadingView loadingView, com.app.tgtg.activities.login.terms.TermsConsentView termsConsentView, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSignup = btnSignup;
        this.contentScrollView = contentScrollView;
        this.etCountryText = etCountryText;
        this.headerText = headerText;
        this.layoutCountry = layoutCountry;
        this.loadingView = loadingView;
        this.termsConsentView = termsConsentView;
        this.tvTitle = tvTitle;
        this.layoutType = 0;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BrowseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attach false, inflate returns the layout root itself, so the cast in bind works. The
     * root is added to parent by hand when attachToParent is true.
     */
    public static BrowseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrowseBinding bind(View rootView) {
        int id;
        // id is set before each lookup. Leaving the block by break therefore keeps the ID of the
        // first view not found for the message below.
        missingId: {
            id = R.id.card_row;
            View cardRowView = ViewBindings.findChildViewById(rootView, id);
            if (cardRowView == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it always receives a found view.
            // The same holds for dialogBadge.
            CardRowBinding cardRow = CardRowBinding.bind(cardRowView);
            id = R.id.dialog_badge;
            View dialogBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadgeView == null) {
                break missingId;
            }
            SoldOutBadgeBinding dialogBadge = SoldOutBadgeBinding.bind(dialogBadgeView);
            id = R.id.focus_view;
            View focusView = ViewBindings.findChildViewById(rootView, id);
            if (focusView == null) {
                break missingId;
            }
            id = R.id.search_and_filter;
            SearchAndFilterView searchAndFilter = ViewBindings.findChildViewById(rootView, id);
            if (searchAndFilter == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new BrowseBinding((ConstraintLayout) rootView, cardRow, dialogBadge, focusView, searchAndFilter, tabLayout, viewPager);
        }
        // Example: if tab_layout is absent, the four earlier views are found. id holds
        // R.id.tab_layout, and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
