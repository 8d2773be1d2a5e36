/*
 * inflate picks the layout from the inflater's context: an InviteFriendsActivity context gets
 * bindInvite, and any other gets bind. bind requires seven views and throws if any is absent, then
 * looks up six more with findViewById and leaves any absent one as null. bindInvite passes nulls
 * for every editor view and fills the invite fields without any check. Which fields are usable
 * therefore depends on the context the inflater carried.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity;
import com.app.tgtg.customview.MapErrorView;

/**
 * Binding merged from several layouts: the account field editor (edit_data) and the invite-friends
 * screen (invite_friends); the phone inputs are also reached as countryCodeInput and
 * phoneInput.
 */
public final class EditDataBinding implements ViewBinding {
    /** The editor's bottom controls. */
    public static final class Controls {
        /**
         * Holds the editor's save button, the saveButton argument of the outer constructor.
         */
        public final Button button;

        public Controls(Button button) {
            this.button = button;
        }
    }

    public View rootView;
    public FrameLayout frameMain;
    public EditText email;
    public EditText phone;
    public TextView emailStatus;
    public View verifyEmailLayout;
    public Button cancelEmailBtn;
    public Controls controls;
    /**
     * Declared as Object, so callers must cast. countryCodeInput gets the country code field and
     * phoneInput the same view as phone.
     */
    public Object countryCodeInput;
    public Object phoneInput;
    // the other fields' editors: name, gender, a list (dietary or country), the phone row; back, and removing the field's value
    public EditText name;
    public RadioGroup genderGroup;
    public ListView list;
    public View phoneGroup;
    public Button backButton;
    public Button removeButton;
    // invite friends
    public Button confirmationQuestionBtn;
    public Button referralCodeCopyBtn;
    public RecyclerView rvVouchersStack;
    public View inviteLayout;
    public View referralInfo;
    public TextView descDate;
    public TextView descReferral;
    public TextView descMax;
    public View loadingAnchor;
    public NestedScrollView scrollView;
    public MapErrorView errorView;

    /**
     * rootView and frameMain get the same FrameLayout, and phone and phoneInput the same EditText.
     * A new Controls wraps saveButton, so controls is never null even when saveButton is.
     */
    public EditDataBinding(FrameLayout rootView, EditText email, EditText countryCode, EditText phone, TextView emailStatus, View verifyEmailLayout, Button cancelEmailBtn, Button saveButton) {
        this.rootView = this.frameMain = rootView;
        this.email = email;
        this.countryCodeInput = countryCode;
        this.phone = phone;
        this.phoneInput = phone;
        this.emailStatus = emailStatus;
        this.verifyEmailLayout = verifyEmailLayout;
        this.cancelEmailBtn = cancelEmailBtn;
        this.controls = new Controls(saveButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EditDataBinding inflate(LayoutInflater inflater) {
        // The invite-friends screen inflates this binding too; its views are in their own layout.
        if (inflater.getContext() instanceof InviteFriendsActivity) {
            // Both layouts are inflated without a parent, so any layout_ attributes on their roots
            // are not applied.
            return bindInvite(inflater.inflate(R.layout.invite_friends, null, false));
        }
        return bind(inflater.inflate(R.layout.edit_data, null, false));
    }

    /** The invite-friends screen's views; the editor's stay null. */
    static EditDataBinding bindInvite(View rootView) {
        // The constructor gets nulls for every editor view, so controls exists but its button is
        // null. The cast throws unless the invite_friends root is a FrameLayout.
        EditDataBinding binding = new EditDataBinding((FrameLayout) rootView, null, null, null, null, null, null, null);
        // findViewById returns null for an id the layout lacks; none of these results is checked,
        // so a missing view shows up later as a null field rather than an exception here.
        binding.confirmationQuestionBtn = rootView.findViewById(R.id.confirmation_question_btn);
        binding.referralCodeCopyBtn = rootView.findViewById(R.id.referral_code_copy_btn);
        binding.rvVouchersStack = rootView.findViewById(R.id.rv_vouchers_stack);
        binding.inviteLayout = rootView.findViewById(R.id.invite_layout);
        binding.referralInfo = rootView.findViewById(R.id.referral_info);
        binding.descDate = rootView.findViewById(R.id.desc_date);
        binding.descReferral = rootView.findViewById(R.id.desc_referral);
        binding.descMax = rootView.findViewById(R.id.desc_max);
        binding.loadingAnchor = rootView.findViewById(R.id.loading_anchor);
        binding.scrollView = rootView.findViewById(R.id.scroll_view);
        binding.errorView = rootView.findViewById(R.id.error_view);
        return binding;
    }

    /**
     * Checks email, country_code_input, phone, email_status, verify_email_layout, cancel_email_btn
     * and save_button in that order. The first absent view ends the checks and is named in the
     * exception.
     */
    public static EditDataBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.country_code_input;
            EditText countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.email_status;
            TextView emailStatus = ViewBindings.findChildViewById(rootView, id);
            if (emailStatus == null) {
                break missingId;
            }
            id = R.id.verify_email_layout;
            View verifyEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyEmailLayout == null) {
                break missingId;
            }
            id = R.id.cancel_email_btn;
            Button cancelEmailBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelEmailBtn == null) {
                break missingId;
            }
            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            EditDataBinding binding = new EditDataBinding((FrameLayout) rootView, email, countryCode, phone, emailStatus, verifyEmailLayout, cancelEmailBtn, saveButton);
            // No missing-id check here: each of these six may be null, so code using them must
            // handle null.
            binding.name = rootView.findViewById(R.id.name);
            binding.genderGroup = rootView.findViewById(R.id.gender_group);
            binding.list = rootView.findViewById(R.id.list);
            binding.phoneGroup = rootView.findViewById(R.id.phone_group);
            binding.backButton = rootView.findViewById(R.id.back_button);
            binding.removeButton = rootView.findViewById(R.id.remove_button);
            return binding;
        }
        // id still holds the id that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
