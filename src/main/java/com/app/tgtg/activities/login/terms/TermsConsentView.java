/*
 * A vertical LinearLayout built in code holds a checkbox and two link texts, in that order.
 * Callers set showTermCheckbox and then call setup or updateUI to apply it, and call setUrls (or
 * updateTermsesLinks) to wire the links. The box can be ticked only once both URLs are non-empty.
 * Each change of the box, whether by the user or by setup unchecking it, is passed to onChecked
 * when one is set.
 */
package com.app.tgtg.activities.login.terms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.tgtg.R;
import com.app.tgtg.model.remote.Country;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The consent row of the sign-up screens: a checkbox the user ticks to accept the country's
 * terms, and links to the terms and the privacy policy. onChecked hears every change of the box.
 */
public class TermsConsentView extends LinearLayout {
    private final CheckBox checkBox;
    private final TextView termsLink;
    private final TextView privacyLink;
    private Country country;
    /**
     * Read only by updateUI, so setting it alone leaves the checkbox's visibility as it was.
     */
    private boolean showTermCheckbox = true;
    private Function1<? super Boolean, Unit> onChecked;

    public TermsConsentView(Context context) {
        this(context, null);
    }

    public TermsConsentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        checkBox = new CheckBox(context);
        checkBox.setText(R.string.privacy_accept);
        termsLink = new TextView(context);
        termsLink.setText(R.string.voucher_terms);
        privacyLink = new TextView(context);
        privacyLink.setText(R.string.privacy_policy);
        addView(checkBox);
        addView(termsLink);
        addView(privacyLink);
        // Fires for programmatic changes as well as taps; with no onChecked set, the change goes
        // unreported.
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (onChecked != null) onChecked.invoke(checked);
        });
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public boolean getShowTermCheckbox() {
        return showTermCheckbox;
    }

    public void setShowTermCheckbox(boolean show) {
        showTermCheckbox = show;
    }

    public Function1<? super Boolean, Unit> getOnChecked() {
        return onChecked;
    }

    public void setOnChecked(Function1<? super Boolean, Unit> onChecked) {
        this.onChecked = onChecked;
    }

    public void setConsentEnabled(boolean enabled) {
        checkBox.setEnabled(enabled);
    }

    public boolean isConsentChecked() {
        return checkBox.isChecked();
    }

    /** Shows or hides the checkbox as showTermCheckbox says. */
    public void updateUI() {
        checkBox.setVisibility(showTermCheckbox ? View.VISIBLE : View.GONE);
    }

    public void setup() {
        // If the box was ticked, unchecking it here calls onChecked with false before the
        // visibility is applied.
        checkBox.setChecked(false);
        updateUI();
    }

    /** Points the two links at the country's pages; consent is possible once both are known. */
    public void setUrls(Activity activity, String termsUrl, String privacyUrl) {
        bindLink(activity, termsLink, termsUrl);
        bindLink(activity, privacyLink, privacyUrl);
        // Both URLs must be non-null, since isEmpty is called on them. An empty one disables the
        // box; for example, a terms URL with an empty privacy URL leaves consent off.
        setConsentEnabled(!termsUrl.isEmpty() && !privacyUrl.isEmpty());
    }

    public void updateTermsesLinks(Activity activity, String termsUrl, String privacyUrl) {
        setUrls(activity, termsUrl, privacyUrl);
    }

    private static void bindLink(Activity activity, TextView link, String url) {
        // Clearing the listener drops a link set by an earlier call, so an empty URL leaves the
        // text inert.
        if (url.isEmpty()) {
            link.setOnClickListener(null);
            return;
        }
        link.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
