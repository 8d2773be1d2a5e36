/*
 * Collects view references for several unrelated layouts in one class, with each constructor
 * filling one group of fields and leaving the rest null. inflate always inflates the store_info
 * layout and passes it to bind. bind checks seven required children and builds an instance through
 * the first constructor, so every other group is reached only when a caller passes its views to a
 * constructor directly. layoutType comes from the caller in three of the six constructors and is 0
 * in the other three.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.R;
import com.app.tgtg.customview.GenericErrorView;

/** Binding merged from several layouts: each constructor is one caller's layout; the fields it does not fill stay null. */
public final class DialogBinding implements ViewBinding {
    /**
     * Typed as ViewGroup because the constructors receive LinearLayout, ConstraintLayout and
     * CardView roots. A caller that needs the concrete type must cast the value it gets back.
     */
    public ViewGroup rootView;
    public FrameLayout mapContainer;
    public LinearLayout mealsLayout;
    public View milestonesDivider;
    public LinearLayout milestonesLayout;
    public LinearLayout monthsLayout;
    public View onClickLayout;
    public TextView tvDescription;
    public Button btnCancel;
    public Button btnProceed;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public ImageView ivLogo;
    public TextView tvMessage;
    /**
     * guideline is shared by three constructors, so its meaning depends on which one built the
     * instance.
     */
    public Guideline guideline;
    public TextView tvFooter;
    public TextView tvBranch;
    public CardView cardView;
    public TextView tvDistance;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public ImageView ivStoreLogo;
    public ImageView storeCoverImage;
    public TextView tvStoreName;
    public ImageView loadingImage;
    public GenericErrorView errorView;
    public RelativeLayout sortContainer;
    public RecyclerView list;
    public LinearLayout sort;
    public ConstraintLayout layoutMoodView;
    public TextView txtLoading;
    public TextView txtSort;
    public AppCompatImageView gotIt;
    public ConstraintLayout container;
    public ConstraintLayout layout;
    public View divider;
    public AppCompatTextView title;
    public AppCompatTextView newTitle;
    public AppCompatTextView description;
    public AppCompatTextView titleView;
    public ItemViewBinding2 item1;
    public ItemViewBinding2 item2;
    public ItemViewBinding2 item3;
    public ItemViewBinding2 item4;
    public ItemViewBinding2 item5;
    public AppCompatTextView subtitleView;
    public LottieAnimationView animationView;
    public View clearSearchButton;
    /**
     * Three constructors take this from the caller; the other three set it to 0, so 0 alone does
     * not show which layout is bound.
     */
    public final int layoutType;

    /**
     * The only constructor that bind calls. The root must be a LinearLayout, and layoutType is set
     * to 0.
     */
    public DialogBinding(LinearLayout rootView, FrameLayout mapContainer, LinearLayout mealsLayout, View milestonesDivider, LinearLayout milestonesLayout, LinearLayout monthsLayout, View onClickLayout, TextView tvDescription) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.mealsLayout = mealsLayout;
        this.milestonesDivider = milestonesDivider;
        this.milestonesLayout = milestonesLayout;
        this.monthsLayout = monthsLayout;
        this.onClickLayout = onClickLayout;
        this.tvDescription = tvDescription;
        this.layoutType = 0;
    }

    public DialogBinding(ConstraintLayout rootView, Button btnCancel, Button btnProceed, TextView tvTitle, TextView tvSubtitle, ImageView ivLogo, TextView tvMessage, Guideline guideline, TextView tvFooter, int layoutType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnProceed = btnProceed;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivLogo = ivLogo;
        this.tvMessage = tvMessage;
        this.guideline = guideline;
        this.tvFooter = tvFooter;
        this.layoutType = layoutType;
    }

    /**
     * rootView and cardView are separate parameters; nothing here requires them to be different
     * views.
     */
    public DialogBinding(CardView rootView, TextView tvBranch, CardView cardView, TextView tvDistance, LinearLayout firstLayout, LinearLayout secondLayout, ImageView ivStoreLogo, ImageView storeCoverImage, TextView tvStoreName) {
        this.rootView = rootView;
        this.tvBranch = tvBranch;
        this.cardView = cardView;
        this.tvDistance = tvDistance;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.ivStoreLogo = ivStoreLogo;
        this.storeCoverImage = storeCoverImage;
        this.tvStoreName = tvStoreName;
        this.layoutType = 0;
    }

    public DialogBinding(ConstraintLayout rootView, ImageView loadingImage, GenericErrorView errorView, RelativeLayout sortContainer, RecyclerView list, LinearLayout sort, ConstraintLayout layoutMoodView, TextView txtLoading, TextView txtSort) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.errorView = errorView;
        this.sortContainer = sortContainer;
        this.list = list;
        this.sort = sort;
        this.layoutMoodView = layoutMoodView;
        this.txtLoading = txtLoading;
        this.txtSort = txtSort;
        this.layoutType = 0;
    }

    public DialogBinding(ConstraintLayout rootView, AppCompatImageView gotIt, ConstraintLayout container, ConstraintLayout layout, View divider, AppCompatTextView title, AppCompatTextView newTitle, AppCompatTextView description, Guideline guideline, int layoutType) {
        this.rootView = rootView;
        this.gotIt = gotIt;
        this.container = container;
        this.layout = layout;
        this.divider = divider;
        this.title = title;
        this.newTitle = newTitle;
        this.description = description;
        this.guideline = guideline;
        this.layoutType = layoutType;
    }

    /**
     * item1 through item5 are nested bindings, not views, so each row's views are reached through
     * the nested binding.
     */
    public DialogBinding(ConstraintLayout rootView, AppCompatTextView titleView, ItemViewBinding2 item1, ItemViewBinding2 item2, ItemViewBinding2 item3, ItemViewBinding2 item4, ItemViewBinding2 item5, AppCompatTextView subtitleView, Guideline guideline, int layoutType) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.subtitleView = subtitleView;
        this.guideline = guideline;
        this.layoutType = layoutType;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and uses no parent's layout
     * params.
     */
    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent; when attachToParent is true that root is then added by hand. If attachToParent
     * is true and parent is null, addView throws a NullPointerException.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in a fixed order, map_container first and tv_description last. The
     * first absent view ends the checks, with id still holding that view's id. The final cast
     * throws a ClassCastException if the root is not a LinearLayout.
     */
    public static DialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.map_container;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.meals_layout;
            LinearLayout mealsLayout = ViewBindings.findChildViewById(rootView, id);
            if (mealsLayout == null) {
                break missingId;
            }
            id = R.id.milestones_divider;
            View milestonesDivider = ViewBindings.findChildViewById(rootView, id);
            if (milestonesDivider == null) {
                break missingId;
            }
            id = R.id.milestones_layout;
            LinearLayout milestonesLayout = ViewBindings.findChildViewById(rootView, id);
            if (milestonesLayout == null) {
                break missingId;
            }
            id = R.id.months_layout;
            LinearLayout monthsLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthsLayout == null) {
                break missingId;
            }
            id = R.id.on_click_layout;
            View onClickLayout = ViewBindings.findChildViewById(rootView, id);
            if (onClickLayout == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            return new DialogBinding((LinearLayout) rootView, mapContainer, mealsLayout, milestonesDivider, milestonesLayout, monthsLayout, onClickLayout, tvDescription);
        }
        // Builds the message from the resource name of the first id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
