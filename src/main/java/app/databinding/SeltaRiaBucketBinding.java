/*
 * Binds the selta_ria_bucket layout: a ConstraintLayout root holding a header, an info icon, a
 * browse button, a card and a RecyclerView. inflate builds the view tree and hands it to bind,
 * which resolves the five views by id and passes them to the constructor. Several fields are
 * second names for the same object and are all set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;


public final class SeltaRiaBucketBinding implements ViewBinding {
    public ConstraintLayout rootView;
    public ConstraintLayout rootLayout;
    public View bucketHeader;
    public View browseButton;
    public ImageView info;
    public Button btnBrowseBucket;
    public CardView bucketCard;
    public RecyclerView itemsRecyclerView;
    public RecyclerView recyclerView;
    public RecyclerView recycler;

    /**
     * Fills each alias from one argument, so rootLayout, browseButton, recyclerView and recycler
     * start as the same objects as rootView, bucketHeader and itemsRecyclerView. The fields are
     * mutable, so reassigning one name later leaves its aliases pointing at the old view.
     */
    public SeltaRiaBucketBinding(ConstraintLayout rootView, View bucketHeader, ImageView info, Button btnBrowseBucket, CardView bucketCard, RecyclerView itemsRecyclerView) {
        this.rootView = this.rootLayout = rootView;
        this.bucketHeader = this.browseButton = bucketHeader;
        this.info = info;
        this.btnBrowseBucket = btnBrowseBucket;
        this.bucketCard = bucketCard;
        this.itemsRecyclerView = this.recyclerView = this.recycler = itemsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SeltaRiaBucketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets the parent's layout parameters, but adds it by
     * hand. An attachToParent of true therefore needs a non-null parent.
     */
    public static SeltaRiaBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.selta_ria_bucket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeltaRiaBucketBinding bind(View rootView) {
        int id;
        // id always holds the lookup that failed when the block is left early, so the exception
        // below names the first missing view.
        missingId: {
            id = R.id.bucket_header;
            View bucketHeader = ViewBindings.findChildViewById(rootView, id);
            if (bucketHeader == null) {
                break missingId;
            }
            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.btn_browse_bucket;
            Button btnBrowseBucket = ViewBindings.findChildViewById(rootView, id);
            if (btnBrowseBucket == null) {
                break missingId;
            }
            id = R.id.bucket_card;
            CardView bucketCard = ViewBindings.findChildViewById(rootView, id);
            if (bucketCard == null) {
                break missingId;
            }
            id = R.id.items_recycler_view;
            RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemsRecyclerView == null) {
                break missingId;
            }
            // The root must itself be a ConstraintLayout, or this cast throws.
            return new SeltaRiaBucketBinding((ConstraintLayout) rootView, bucketHeader, info, btnBrowseBucket, bucketCard, itemsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
