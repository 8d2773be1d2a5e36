/*
 * Gathers view references for two layouts in one class: an item card, and an email sign-in screen.
 * inflate always inflates store_card, and bind requires eleven card children before building the
 * card instance. The sign-in fields are filled only when a caller uses the second constructor
 * directly, and the card fields stay null in that case. That constructor also stores some views
 * under two names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import com.app.tgtg.customview.TGTGLoadingView;
import com.app.tgtg.customview.TagContainerView;
import com.google.android.material.textfield.TextInputEditText;

/** Binding merged from several layouts: each constructor is one caller's layout; the fields it does not fill stay null. */
public final class EmailAccessBinding implements ViewBinding {
    public ConstraintLayout rootView;
    // item card (store_card)
    public ImageView logo;
    public ConstraintLayout cardLayout;
    public TagContainerView tags;
    public TextView distance;
    public TextView pickupText;
    public TextView itemName;
    public TextView price;
    /**
     * Named after their ids counter_view6, counter_view7, counter_view8 and counter_view10.
     */
    public LinearLayout counterView6;
    public ImageView counterView7;
    public RelativeLayout counterView8;
    public TextView storeName;
    public ConstraintLayout counterView10;
    // email sign-in (email_access)
    public ImageButton btnBack;
    public View header;
    public Button btnSignup;
    public AppCompatCheckBox checkbox;
    public LinearLayout consentLayout;
    public ScrollView scrollView;
    public ScrollView content;
    public TextView emailLabel;
    public TextInputEditText emailInput;
    public TextView emailErrorText;
    public TextView errorLayout;
    public ConstraintLayout contentLayout;
    public TGTGLoadingView loadingView;
    public TextView titleText;
    public TextView termsText;

    /**
     * Sets only the card fields; every sign-in field stays null.
     */
    public EmailAccessBinding(ConstraintLayout rootView, ImageView logo, ConstraintLayout cardLayout, TagContainerView tags, TextView distance, TextView pickupText, TextView itemName, TextView price, LinearLayout counterView6, ImageView counterView7, RelativeLayout counterView8, TextView storeName, ConstraintLayout counterView10) {
        this.rootView = rootView;
        this.logo = logo;
        this.cardLayout = cardLayout;
        this.tags = tags;
        this.distance = distance;
        this.pickupText = pickupText;
        this.itemName = itemName;
        this.price = price;
        this.counterView6 = counterView6;
        this.counterView7 = counterView7;
        this.counterView8 = counterView8;
        this.storeName = storeName;
        this.counterView10 = counterView10;
    }

    /**
     * Stores btnBack as both btnBack and header, scrollView as both scrollView and content, and
     * emailErrorText as both emailErrorText and errorLayout. Changing the view through either name
     * changes the same view. The card fields stay null.
     */
    public EmailAccessBinding(ConstraintLayout rootView, ImageButton btnBack, Button btnSignup, AppCompatCheckBox checkbox, LinearLayout consentLayout, ScrollView scrollView, TextView emailLabel, TextInputEditText emailInput, TextView emailErrorText, ConstraintLayout contentLayout, TGTGLoadingView loadingView, TextView titleText, TextView termsText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.header = btnBack;
        this.btnSignup = btnSignup;
        this.checkbox = checkbox;
        this.consentLayout = consentLayout;
        this.scrollView = this.content = scrollView;
        this.emailLabel = emailLabel;
        this.emailInput = emailInput;
        this.emailErrorText = this.errorLayout = emailErrorText;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.termsText = termsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the item card. */
    public static EmailAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater; the root is added to parent only when
        // attachToParent is true, and a null parent with true fails in addView.
        View root = inflater.inflate(R.layout.store_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eleven ids in order and stops at the first absent one. Several fields take views
     * whose ids do not match their names: tags comes from counter_view1, distance from
     * second_text, pickupText from counter_view3, itemName from counter_view4, price from
     * counter_view5 and storeName from third_text.
     */
    public static EmailAccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) break missingId;
            id = R.id.counter_view1;
            TagContainerView tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) break missingId;
            id = R.id.second_text;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) break missingId;
            id = R.id.counter_view3;
            TextView pickupText = ViewBindings.findChildViewById(rootView, id);
            if (pickupText == null) break missingId;
            id = R.id.counter_view4;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) break missingId;
            id = R.id.counter_view5;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) break missingId;
            id = R.id.counter_view6;
            LinearLayout counterView6 = ViewBindings.findChildViewById(rootView, id);
            if (counterView6 == null) break missingId;
            id = R.id.counter_view7;
            ImageView counterView7 = ViewBindings.findChildViewById(rootView, id);
            if (counterView7 == null) break missingId;
            id = R.id.counter_view8;
            RelativeLayout counterView8 = ViewBindings.findChildViewById(rootView, id);
            if (counterView8 == null) break missingId;
            id = R.id.third_text;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) break missingId;
            id = R.id.counter_view10;
            ConstraintLayout counterView10 = ViewBindings.findChildViewById(rootView, id);
            if (counterView10 == null) break missingId;
            // The root is cast once and passed as both rootView and cardLayout, so both fields
            // point to the same view. The cast throws if the root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new EmailAccessBinding(root, logo, root, tags, distance, pickupText, itemName, price, counterView6, counterView7, counterView8, storeName, counterView10);
        }
        // Names the id whose lookup failed, since id was not reassigned after that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
