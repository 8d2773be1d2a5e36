/*
 * Binds the voucher_item layout: a FrameLayout root around a ConstraintLayout card with a title, a
 * claim button and two sets of hint and code texts, one for claimed and one for unclaimed. inflate
 * builds the tree and passes it to bind, which finds all eight views by id and only then calls the
 * constructor. The fields are final, so a binding always refers to the one tree it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class VoucherItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout voucherItem;
    public final TextView titleText;
    public final Button claimButton;
    public final TextView claimedStatus;
    public final TextView claimedHint;
    public final TextView claimedCodeText;
    public final TextView unclaimedHintText;
    public final TextView unclaimedCodeText;

    /**
     * Arguments come in the order bind finds them. Five of them are TextViews, so a misordered
     * call compiles but binds the wrong texts.
     */
    public VoucherItemBinding(FrameLayout rootView, ConstraintLayout voucherItem, TextView titleText, Button claimButton, TextView claimedStatus, TextView claimedHint, TextView claimedCodeText, TextView unclaimedHintText, TextView unclaimedCodeText) {
        this.rootView = rootView;
        this.voucherItem = voucherItem;
        this.titleText = titleText;
        this.claimButton = claimButton;
        this.claimedStatus = claimedStatus;
        this.claimedHint = claimedHint;
        this.claimedCodeText = claimedCodeText;
        this.unclaimedHintText = unclaimedHintText;
        this.unclaimedCodeText = unclaimedCodeText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, leaving the caller to add the root to a
     * container.
     */
    public static VoucherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, and addView runs only when attachToParent is true, so a null
     * parent works only when attachToParent is false.
     */
    public static VoucherItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voucher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VoucherItemBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order from voucher_item to unclaimed_code_text, each setting id
        // first. A missing view breaks out with id still pointing at it, so with title_text and
        // claim_button both absent the message names title_text.
        missingId: {
            id = R.id.voucher_item;
            ConstraintLayout voucherItem = ViewBindings.findChildViewById(rootView, id);
            if (voucherItem == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.claim_button;
            Button claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }
            id = R.id.claimed_status;
            TextView claimedStatus = ViewBindings.findChildViewById(rootView, id);
            if (claimedStatus == null) {
                break missingId;
            }
            id = R.id.claimed_hint;
            TextView claimedHint = ViewBindings.findChildViewById(rootView, id);
            if (claimedHint == null) {
                break missingId;
            }
            id = R.id.claimed_code_text;
            TextView claimedCodeText = ViewBindings.findChildViewById(rootView, id);
            if (claimedCodeText == null) {
                break missingId;
            }
            id = R.id.unclaimed_hint_text;
            TextView unclaimedHintText = ViewBindings.findChildViewById(rootView, id);
            if (unclaimedHintText == null) {
                break missingId;
            }
            id = R.id.unclaimed_code_text;
            TextView unclaimedCodeText = ViewBindings.findChildViewById(rootView, id);
            if (unclaimedCodeText == null) {
                break missingId;
            }
            // Reached only after all eight views were found. The root must be a FrameLayout for
            // this cast.
            return new VoucherItemBinding((FrameLayout) rootView, voucherItem, titleText, claimButton, claimedStatus, claimedHint, claimedCodeText, unclaimedHintText, unclaimedCodeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
