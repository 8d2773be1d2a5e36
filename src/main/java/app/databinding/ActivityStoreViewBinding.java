/*
 * Binds the store screen layout. inflate creates the view tree and hands it to bind, which looks
 * up five required children and throws, naming the first one it cannot find. The constructor
 * stores those five, then fills four more fields (the logo and the name and branch texts) itself
 * with findViewById and no check, so those four may be null. The fields are not final, so callers
 * can replace them after binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;


public final class ActivityStoreViewBinding implements ViewBinding {
    public ConstraintLayout rootView;
    public LinearLayout storeViewToolbar;
    public FrameLayout ibBackContainer;
    public ImageButton ibBack;
    public TextView distance;
    public RecyclerView rvItemList;
    /**
     * Filled by the constructor, not by bind, and null when the tree has no iv_store_logo. The
     * same holds for the three text fields below.
     */
    public ImageView ivStoreLogo;
    public TextView tvStoreNameAndBranch;
    public TextView tvStoreName;
    public TextView tvBranch;

    public ActivityStoreViewBinding(ConstraintLayout rootView, LinearLayout storeViewToolbar, FrameLayout ibBackContainer, ImageButton ibBack, TextView distance, RecyclerView rvItemList) {
        this.rootView = rootView;
        this.storeViewToolbar = storeViewToolbar;
        this.ibBackContainer = ibBackContainer;
        this.ibBack = ibBack;
        this.distance = distance;
        this.rvItemList = rvItemList;
        this.ivStoreLogo = (ImageView) rootView.findViewById(R.id.iv_store_logo);
        this.tvStoreNameAndBranch = (TextView) rootView.findViewById(R.id.tv_store_name_and_branch);
        this.tvStoreName = (TextView) rootView.findViewById(R.id.tv_store_name);
        this.tvBranch = (TextView) rootView.findViewById(R.id.tv_branch);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityStoreViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStoreViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout's own root rather than parent, so bind
        // receives the ConstraintLayout. parent, when given, still supplies the layout params, and
        // the view is added to it by hand afterward.
        View root = inflater.inflate(R.layout.activity_store_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStoreViewBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before it searches. A break therefore leaves id at the
        // first view not found.
        missingId: {
            id = R.id.store_view_toolbar;
            LinearLayout storeViewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (storeViewToolbar == null) {
                break missingId;
            }
            id = R.id.ib_back_container;
            FrameLayout ibBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (ibBackContainer == null) {
                break missingId;
            }
            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            id = R.id.rv_item_list;
            RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
            if (rvItemList == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityStoreViewBinding((ConstraintLayout) rootView, storeViewToolbar, ibBackContainer, ibBack, distance, rvItemList);
        }
        // Example: the toolbar and back container are found but ib_back is absent. id still holds
        // R.id.ib_back, and getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
